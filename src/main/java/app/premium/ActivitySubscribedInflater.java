/*
 * Inflates the subscribed screen's layout and builds its view binding. It checks the required
 * child views in a fixed order and fails on the first one it cannot find. One shared instance is
 * exposed and used as a transform that takes a layout inflater.
 */
package app.premium;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import app.functions.Transform;

import receipts.scanner.receiptscanner.databinding.ActivitySubscribedBinding;

import references.BindingInflaterBase;

import receipts.scanner.receiptscanner.R;

public final class ActivitySubscribedInflater extends BindingInflaterBase implements Transform {
  public static final ActivitySubscribedInflater INSTANCE = new ActivitySubscribedInflater();

  @Override
  public final Object apply(Object obj) {
    LayoutInflater layoutInflater = (LayoutInflater)obj;
    Intrinsics.checkNotNullParameter(layoutInflater, "p0");
    // The layout is inflated without a parent and is not attached, so the caller decides where the
    // root view goes.
    View inflate = layoutInflater.inflate(R.layout.activity_subscribed, null, false);
    // missingId is set to each ID just before its lookup, so when a lookup returns null it still
    // names that view. For example, if the close button is absent, the nested ifs stop there and
    // the error reports btnClose.
    int missingId = R.id.background;
    ImageView background = (ImageView) ViewBindings.findChildViewById(inflate, R.id.background);
    if (background != null) {
      missingId = R.id.btnCancelSubs;
      Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btnCancelSubs);
      if (button != null) {
        missingId = R.id.btnClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnClose);
        if (imageView != null) {
          missingId = R.id.cardView;
          CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.cardView);
          if (cardView != null) {
            missingId = R.id.imageView6;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView6);
            if (imageView2 != null) {
              missingId = R.id.textView24;
              TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView24);
              if (textView != null) {
                missingId = R.id.textView25;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView25);
                if (textView2 != null) {
                  missingId = R.id.tvPrivacy;
                  TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPrivacy);
                  if (textView3 != null) {
                    missingId = R.id.tvTerms;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTerms);
                    if (textView4 != null) {
                      missingId = R.id.view;
                      View view = ViewBindings.findChildViewById(inflate, R.id.view);
                      if (view != null) {
                        // Only some of the found views are passed to the binding. The root is cast
                        // to ConstraintLayout, so the layout's root must be of that type.
                        return new ActivitySubscribedBinding((ConstraintLayout) inflate, button, imageView, textView3, textView4, view);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // This is reached only when a lookup has failed, and the resource name of missingId goes into
    // the exception message.
    String resourceName = inflate.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * The base class receives the arity 1, the binding class, and the name and JVM signature of the
   * inflate method.
   */
  public ActivitySubscribedInflater() {
    super(1, ActivitySubscribedBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/ActivitySubscribedBinding;");
  }
}
