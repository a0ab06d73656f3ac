/*
 * Click handler for the preview's arrow buttons: type 0 moves the image pager one page forward,
 * and any other type moves it one page back.
 */
package app.invoice.preview;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import receipts.scanner.receiptscanner.databinding.InvoicePreviewBinding;

public final class PagerNavigationListener implements View.OnClickListener {
    public final int type;
    public final InvoicePreviewBinding binding;

    public PagerNavigationListener(InvoicePreviewBinding invoicePreviewBinding, int type) {
        this.type = type;
        this.binding = invoicePreviewBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InvoicePreviewBinding invoicePreviewBinding = this.binding;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(invoicePreviewBinding, "$this_with");
                ViewPager2 viewPager2 = invoicePreviewBinding.imagePager;
                // ViewPager2 clamps the target to the adapter's range, so on the last of three
                // pages (index 2) the request for index 3 leaves the pager on index 2.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return;
            default:
                Intrinsics.checkNotNullParameter(invoicePreviewBinding, "$this_with");
                ViewPager2 viewPager22 = invoicePreviewBinding.imagePager;
                // Going back from index 0 asks for -1, which the same clamping keeps at 0.
                viewPager22.setCurrentItem(viewPager22.getCurrentItem() - 1);
                return;
        }
    }
}
