/*
 * Inflates the reports screen layout and binds its child views into an ActivityReportsBinding, as
 * a one-argument Transform reached through the shared INSTANCE. apply looks up each required child
 * by id in a fixed order and nests each next lookup inside the previous success. The first lookup
 * that fails drops straight to the end, where a NullPointerException names the resource of that
 * id.
 */
package app.ui.reports;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.functions.Transform;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import receipts.scanner.receiptscanner.databinding.ActivityReportsBinding;

import receipts.scanner.receiptscanner.R;

import references.BindingInflaterBase;

public final class ActivityReportsInflater extends BindingInflaterBase implements Transform {
    /**
     * Shared singleton, so callers reuse one stateless inflater object instead of constructing
     * their own.
     */
    public static final ActivityReportsInflater INSTANCE = new ActivityReportsInflater();

    public ActivityReportsInflater() {
        // Passes arity 1, the binding class, and the name and JVM descriptor of
        // ActivityReportsBinding.inflate(LayoutInflater), which this object stands in for.
        super(1, ActivityReportsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/ActivityReportsBinding;");
    }

    @Override
    public final Object apply(Object inflaterArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        // Fails fast on a null inflater before anything is inflated; "p0" is the parameter name
        // the failure message reports.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // No parent is given and nothing is attached, so the inflated root is returned detached.
        View root = inflater.inflate(R.layout.activity_reports, null, false);
        // missingId always holds the id of the lookup in progress, so when a lookup returns null
        // it still names that view; e.g. if adContainer is found but btnBack is not, control
        // reaches the throw with missingId equal to R.id.btnBack.
        int missingId = R.id.adContainer;
        FrameLayout adContainer = (FrameLayout)ViewBindings.findChildViewById(root, missingId);
        if(adContainer != null) {
            missingId = R.id.btnBack;
            ImageView btnBack = (ImageView)ViewBindings.findChildViewById(root, missingId);
            if(btnBack !=null) {
                missingId = R.id.btnGenerate;
                ExtendedFloatingActionButton btnGenerate = (ExtendedFloatingActionButton)ViewBindings.findChildViewById(root, missingId);
                if(btnGenerate != null) {
                    missingId = R.id.emptyAnimation;
                    LottieAnimationView emptyAnimation = (LottieAnimationView)ViewBindings.findChildViewById(root, missingId);
                    if(emptyAnimation != null) {
                        missingId = R.id.rvReports;
                        RecyclerView rvReports = (RecyclerView)ViewBindings.findChildViewById(root, missingId);
                        if(rvReports!= null) {
                            missingId = R.id.title;
                            TextView title = (TextView)ViewBindings.findChildViewById(root, missingId);
                            if(title !=null) {
                                missingId = R.id.toolbar;
                                // The toolbar is kept as a plain View, so no cast can fail for it.
                                View toolbar = ViewBindings.findChildViewById(root, missingId);
                                if(toolbar != null) {
                                    // Only reached when all seven lookups succeeded; the cast
                                    // assumes the layout's root element is a ConstraintLayout and
                                    // throws ClassCastException otherwise.
                                    return new ActivityReportsBinding((ConstraintLayout)root, adContainer, btnBack, btnGenerate, emptyAnimation, rvReports, toolbar);
                                }
                            }
                        }
                    }

                }
            }
        }
        // Turns the failed id into its full resource name for the message; getResourceName itself
        // throws Resources.NotFoundException if the id is unknown to these resources.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
