/*
 * Inflates the activity_manual_create layout and binds its root plus eighteen child views into an
 * ActivityManualCreateBinding. The superclass constructor receives 1, the binding class, the
 * method name and the JVM descriptor of ActivityManualCreateBinding.inflate. apply looks up each
 * required child by id in a fixed order, nesting each step under the previous success. It throws
 * NullPointerException naming the first id that is not found.
 */
package invoice.manual.callbacks;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.functions.Transform;
import references.BindingInflaterBase;
import receipts.scanner.receiptscanner.databinding.ActivityManualCreateBinding;
import receipts.scanner.receiptscanner.R;
import androidx.viewbinding.ViewBindings;

public final class ManualCreateBindingFactory extends BindingInflaterBase implements Transform {
    /**
     * One shared instance serves every inflation, since the class keeps no per-call fields.
     */
    public static final ManualCreateBindingFactory INSTANCE = new ManualCreateBindingFactory();

    public ManualCreateBindingFactory() {
        super(1, ActivityManualCreateBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/ActivityManualCreateBinding;");
    }

    @Override // app.functions.Transform
    public final Object apply(Object input) {
        // A non-LayoutInflater input fails this cast with ClassCastException; a null input passes
        // the cast and is rejected by the check below under the name p0.
        LayoutInflater inflater = (LayoutInflater) input;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with no parent and attachToRoot false, so the root comes back detached and the
        // caller must place it in a window or parent itself.
        View root = inflater.inflate(R.layout.activity_manual_create, null, false);
        // id always holds the id currently being looked up. When a lookup returns null, the
        // exception below names exactly that view. Lookups run in constructor-argument order, so
        // the first absent view is the one reported.
        int id = R.id.bottomAdFrame;
        FrameLayout bottomAdFrame = (FrameLayout) ViewBindings.findChildViewById(root, R.id.bottomAdFrame);
        if (bottomAdFrame != null) {
            id = R.id.btnAddImage;
            ImageButton btnAddImage = (ImageButton) ViewBindings.findChildViewById(root, R.id.btnAddImage);
            if (btnAddImage != null) {
                id = R.id.btnBack;
                ImageView btnBack = (ImageView) ViewBindings.findChildViewById(root, R.id.btnBack);
                if (btnBack != null) {
                    id = R.id.btnSave;
                    ExtendedFloatingActionButton btnSave = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(root, R.id.btnSave);
                    if (btnSave != null) {
                        id = R.id.etDescription;
                        EditText etDescription = (EditText) ViewBindings.findChildViewById(root, R.id.etDescription);
                        if (etDescription != null) {
                            id = R.id.etTotal;
                            EditText etTotal = (EditText) ViewBindings.findChildViewById(root, R.id.etTotal);
                            if (etTotal != null) {
                                id = R.id.etVendorAddress;
                                EditText etVendorAddress = (EditText) ViewBindings.findChildViewById(root, R.id.etVendorAddress);
                                if (etVendorAddress != null) {
                                    id = R.id.etVendorName;
                                    EditText etVendorName = (EditText) ViewBindings.findChildViewById(root, R.id.etVendorName);
                                    if (etVendorName != null) {
                                        id = R.id.etVendorPhone;
                                        EditText etVendorPhone = (EditText) ViewBindings.findChildViewById(root, R.id.etVendorPhone);
                                        if (etVendorPhone != null) {
                                            id = R.id.layImages;
                                            LinearLayout layImages = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layImages);
                                            if (layImages != null) {
                                                id = R.id.layScroll;
                                                ScrollView layScroll = (ScrollView) ViewBindings.findChildViewById(root, R.id.layScroll);
                                                if (layScroll != null) {
                                                    id = R.id.title;
                                                    TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
                                                    if (title != null) {
                                                        id = R.id.toolbar;
                                                        // toolbar is kept as a plain View, so any view type
                                                        // may carry that id; every other lookup is cast and
                                                        // throws ClassCastException on a type mismatch.
                                                        View toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            id = R.id.topAdFrame;
                                                            FrameLayout topAdFrame = (FrameLayout) ViewBindings.findChildViewById(root, R.id.topAdFrame);
                                                            if (topAdFrame != null) {
                                                                id = R.id.tvCategory;
                                                                TextView tvCategory = (TextView) ViewBindings.findChildViewById(root, R.id.tvCategory);
                                                                if (tvCategory != null) {
                                                                    id = R.id.tvCurrency;
                                                                    TextView tvCurrency = (TextView) ViewBindings.findChildViewById(root, R.id.tvCurrency);
                                                                    if (tvCurrency != null) {
                                                                        id = R.id.tvDate;
                                                                        TextView tvDate = (TextView) ViewBindings.findChildViewById(root, R.id.tvDate);
                                                                        if (tvDate != null) {
                                                                            id = R.id.tvNoOfProduct;
                                                                            TextView tvNoOfProduct = (TextView) ViewBindings.findChildViewById(root, R.id.tvNoOfProduct);
                                                                            if (tvNoOfProduct != null) {
                                                                                // Reached only when all eighteen lookups succeed;
                                                                                // root is cast to ConstraintLayout, so a layout
                                                                                // whose top element is another type fails here.
                                                                                return new ActivityManualCreateBinding((ConstraintLayout) root, bottomAdFrame, btnAddImage, btnBack, btnSave, etDescription, etTotal, etVendorAddress, etVendorName, etVendorPhone, layImages, layScroll, title, toolbar, topAdFrame, tvCategory, tvCurrency, tvDate, tvNoOfProduct);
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
        // Reached after the first null lookup, with id still holding that view's id. For example,
        // if etTotal is absent, id equals R.id.etTotal and the message ends with that view's full
        // package:type/entry resource name.
        Resources resources = root.getResources();
        String resourceName = resources.getResourceName(id);
        // Unchecked, so it propagates out of apply to whatever is inflating the screen.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
