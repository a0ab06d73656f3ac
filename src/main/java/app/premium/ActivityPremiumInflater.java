package app.premium;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import receipts.scanner.receiptscanner.databinding.ActivityPremiumBinding;

import receipts.scanner.receiptscanner.R;

/**
 * Function object that inflates ActivityPremiumBinding. It has no state, so the single INSTANCE
 * can be shared.
 */
public final class ActivityPremiumInflater extends references.BindingInflaterBase implements app.functions.Transform {
    public static final ActivityPremiumInflater INSTANCE = new ActivityPremiumInflater();

    public ActivityPremiumInflater() {
        // Arity 1 is the single LayoutInflater argument. The name and the JVM signature string
        // describe ActivityPremiumBinding.inflate and must change together with it.
        super( 1, ActivityPremiumBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/ActivityPremiumBinding;");
    }

    /**
     * Inflates activity_premium and checks every required id in a fixed order before building the
     * binding. The first missing view throws, and no binding is returned.
     */
    @Override
    public final Object apply(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // No parent is given and nothing is attached, so the returned root is detached.
        View inflate = layoutInflater.inflate(R.layout.activity_premium, null, false);
        // i is always set to the id about to be looked up. When a check fails, the exception
        // therefore names exactly the view that was missing.
        int i = R.id.bgView;
        View k = ViewBindings.findChildViewById(inflate, R.id.bgView);
        if (k != null) {
            i = R.id.btn12Month;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn12Month);
            if (linearLayout != null) {
                i = R.id.btn_close;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_close);
                if (imageView != null) {
                    i = R.id.btnContinue;
                    ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.btnContinue);
                    if (extendedFloatingActionButton != null) {
                        i = R.id.btnOneMonth;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnOneMonth);
                        if (linearLayout2 != null) {
                            i = R.id.btnSixMonth;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnSixMonth);
                            if (linearLayout3 != null) {
                                // guideline, image and textView2 to textView9 are checked but
                                // never passed to the binding. The layout must still contain them,
                                // or inflation fails.
                                i = R.id.guideline;
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline);
                                if (guideline != null) {
                                    i = R.id.image;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image);
                                    if (imageView2 != null) {
                                        i = R.id.textView2;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView2);
                                        if (textView != null) {
                                            i = R.id.textView3;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView3);
                                            if (textView2 != null) {
                                                i = R.id.textView4;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView4);
                                                if (textView3 != null) {
                                                    i = R.id.textView5;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView5);
                                                    if (textView4 != null) {
                                                        i = R.id.textView6;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView6);
                                                        if (textView5 != null) {
                                                            i = R.id.textView7;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView7);
                                                            if (textView6 != null) {
                                                                i = R.id.textView8;
                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView8);
                                                                if (textView7 != null) {
                                                                    i = R.id.textView9;
                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView9);
                                                                    if (textView8 != null) {
                                                                        i = R.id.tvPrice12Month;
                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPrice12Month);
                                                                        if (textView9 != null) {
                                                                            i = R.id.tvPriceOneMonth;
                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPriceOneMonth);
                                                                            if (textView10 != null) {
                                                                                i = R.id.tvPriceSixMonth;
                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPriceSixMonth);
                                                                                if (textView11 != null) {
                                                                                    i = R.id.tvPrivacy;
                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPrivacy);
                                                                                    if (textView12 != null) {
                                                                                        i = R.id.tvTerms;
                                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTerms);
                                                                                        if (textView13 != null) {
                                                                                            // tvTitle is required here too, even though the
                                                                                            // binding does not receive it.
                                                                                            i = R.id.tvTitle;
                                                                                            TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                                                                            if (textView14 != null) {
                                                                                                i = R.id.view;
                                                                                                View k2 = ViewBindings.findChildViewById(inflate, R.id.view);
                                                                                                if (k2 != null) {
                                                                                                    // The root is cast to ConstraintLayout, so the
                                                                                                    // layout's top element must be one. Argument order
                                                                                                    // must match the binding constructor. The price
                                                                                                    // views go in 12-month, one-month, six-month order,
                                                                                                    // followed by privacy, terms and view.
                                                                                                    return new ActivityPremiumBinding((ConstraintLayout) inflate, k, linearLayout, imageView, extendedFloatingActionButton, linearLayout2, linearLayout3, textView9, textView10, textView11, textView12, textView13, k2);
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
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName gives the full
        // package:type/entry name for id i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
