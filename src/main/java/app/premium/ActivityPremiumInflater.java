/*
 * Inflates the premium screen layout and turns it into an ActivityPremiumBinding, failing with a
 * NullPointerException as soon as an expected view is absent. A single shared instance acts as a
 * Transform from a LayoutInflater to the binding. apply runs twenty-three view lookups one after
 * another, each nested inside the previous null check. It builds the binding from the root plus
 * twelve of those views, while the other eleven only have to exist.
 */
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
 * Both a BindingInflaterBase, configured by the constructor, and a Transform whose apply does the
 * actual inflating.
 */
public final class ActivityPremiumInflater extends references.BindingInflaterBase implements app.functions.Transform {
    /**
     * Created eagerly when the class loads. apply keeps all its work in locals, so callers can
     * share this instance.
     */
    public static final ActivityPremiumInflater INSTANCE = new ActivityPremiumInflater();

    public ActivityPremiumInflater() {
        // Describes the binding's static inflate method: the binding class, the method name, and
        // its JVM descriptor, which takes a LayoutInflater and returns ActivityPremiumBinding.
        super( 1, ActivityPremiumBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/ActivityPremiumBinding;");
    }

    @Override
    public final Object apply(Object input) {
        // input must be a LayoutInflater. Any other type fails this cast with ClassCastException,
        // while null passes the cast and is rejected on the next line.
        LayoutInflater layoutInflater = (LayoutInflater) input;
        // A null inflater is rejected here before inflate runs, and "p0" is the parameter name its
        // message reports.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With no parent and attachToRoot false, the returned view is the layout's own root and is
        // not attached to any view group.
        View root = layoutInflater.inflate(R.layout.activity_premium, null, false);
        // id is always set to the id about to be looked up. When a check fails, the exception
        // therefore names exactly the view that was missing.
        int id = R.id.bgView;
        // findChildViewById searches root's descendants for the id and returns null when none
        // matches. Each later lookup runs only if this one found its view.
        View bgView = ViewBindings.findChildViewById(root, R.id.bgView);
        if (bgView != null) {
            id = R.id.btn12Month;
            // Each cast assumes the id names a view of that class. A view that exists but has
            // another class throws ClassCastException here, not the missing-view error.
            LinearLayout btn12Month = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btn12Month);
            if (btn12Month != null) {
                id = R.id.btn_close;
                ImageView btnClose = (ImageView) ViewBindings.findChildViewById(root, R.id.btn_close);
                if (btnClose != null) {
                    id = R.id.btnContinue;
                    // btnContinue must be a Material ExtendedFloatingActionButton, not a plain
                    // Button.
                    ExtendedFloatingActionButton btnContinue = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(root, R.id.btnContinue);
                    if (btnContinue != null) {
                        id = R.id.btnOneMonth;
                        LinearLayout btnOneMonth = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnOneMonth);
                        if (btnOneMonth != null) {
                            id = R.id.btnSixMonth;
                            LinearLayout btnSixMonth = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnSixMonth);
                            if (btnSixMonth != null) {
                                id = R.id.guideline;
                                // guideline is checked but never handed to the binding, so
                                // removing it from the layout still breaks inflation even though
                                // the binding is built without it.
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, R.id.guideline);
                                if (guideline != null) {
                                    id = R.id.image;
                                    // image, textView2 through textView9 and tvTitle are likewise
                                    // required, and none of them is used after its check.
                                    ImageView image = (ImageView) ViewBindings.findChildViewById(root, R.id.image);
                                    if (image != null) {
                                        id = R.id.textView2;
                                        // Each of textView2 through textView9 is its own lookup.
                                        // If textView5 is missing, for example, the chain stops
                                        // there and the exception names textView5.
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(root, R.id.textView2);
                                        if (textView2 != null) {
                                            id = R.id.textView3;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(root, R.id.textView3);
                                            if (textView3 != null) {
                                                id = R.id.textView4;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(root, R.id.textView4);
                                                if (textView4 != null) {
                                                    id = R.id.textView5;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(root, R.id.textView5);
                                                    if (textView5 != null) {
                                                        id = R.id.textView6;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(root, R.id.textView6);
                                                        if (textView6 != null) {
                                                            id = R.id.textView7;
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(root, R.id.textView7);
                                                            if (textView7 != null) {
                                                                id = R.id.textView8;
                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(root, R.id.textView8);
                                                                if (textView8 != null) {
                                                                    id = R.id.textView9;
                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(root, R.id.textView9);
                                                                    if (textView9 != null) {
                                                                        id = R.id.tvPrice12Month;
                                                                        // The three price TextViews and the three plan
                                                                        // buttons are the fields PremiumProductsRunnable
                                                                        // later fills with store prices and purchase click
                                                                        // listeners.
                                                                        TextView tvPrice12Month = (TextView) ViewBindings.findChildViewById(root, R.id.tvPrice12Month);
                                                                        if (tvPrice12Month != null) {
                                                                            id = R.id.tvPriceOneMonth;
                                                                            TextView tvPriceOneMonth = (TextView) ViewBindings.findChildViewById(root, R.id.tvPriceOneMonth);
                                                                            if (tvPriceOneMonth != null) {
                                                                                id = R.id.tvPriceSixMonth;
                                                                                TextView tvPriceSixMonth = (TextView) ViewBindings.findChildViewById(root, R.id.tvPriceSixMonth);
                                                                                // The price lookups run in the order 12 month, one
                                                                                // month, six month, and that order decides which
                                                                                // missing price view is reported first.
                                                                                if (tvPriceSixMonth != null) {
                                                                                    id = R.id.tvPrivacy;
                                                                                    TextView tvPrivacy = (TextView) ViewBindings.findChildViewById(root, R.id.tvPrivacy);
                                                                                    if (tvPrivacy != null) {
                                                                                        id = R.id.tvTerms;
                                                                                        TextView tvTerms = (TextView) ViewBindings.findChildViewById(root, R.id.tvTerms);
                                                                                        if (tvTerms != null) {
                                                                                            id = R.id.tvTitle;
                                                                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitle);
                                                                                            if (tvTitle != null) {
                                                                                                id = R.id.view;
                                                                                                // Last lookup in the chain. Order decides the error:
                                                                                                // if btn_close and view are both missing, the
                                                                                                // exception names btn_close, because it is reached
                                                                                                // first.
                                                                                                View view = ViewBindings.findChildViewById(root, R.id.view);
                                                                                                if (view != null) {
                                                                                                    // root must be a ConstraintLayout or this cast
                                                                                                    // throws. The arguments must follow the
                                                                                                    // constructor's parameter order. The three price
                                                                                                    // TextViews share a type, so swapping two of them
                                                                                                    // would still compile but bind a price to the wrong
                                                                                                    // plan.
                                                                                                    return new ActivityPremiumBinding((ConstraintLayout) root, bgView, btn12Month, btnClose, btnContinue, btnOneMonth, btnSixMonth, tvPrice12Month, tvPriceOneMonth, tvPriceSixMonth, tvPrivacy, tvTerms, view);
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
        // package:type/entry name for that id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
