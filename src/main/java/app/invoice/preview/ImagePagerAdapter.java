package app.invoice.preview;

import android.graphics.Bitmap;

import com.bumptech.glide.b_2;
import com.bumptech.glide.p_2;

import f2.k1_2;

import databinding.ItemImageBinding;
import databinding.ItemPdfPageBinding;

import q4.r_2;

import receipts.scanner.database.entity.InvoiceImage;

import app.items.BindingViewHolder;
import app.items.ItemAdapter;

import androidx.viewbinding.ViewBinding;

import preview.PdfPageBindingInflater;

public final class ImagePagerAdapter extends ItemAdapter {
    public final int type;

    /**
     * Type 1 uses the PDF page binding. Every other value uses the image item layout.
     */
    public ImagePagerAdapter(int i) {
        super(i != 1 ? ItemImageInflater.INSTANCE : PdfPageBindingInflater.INSTANCE);
        this.type = i;
    }

    public final void d(k1_2 holder, int i) {
        // Both branches delegate the same way, so the type only matters inside onBindViewHolder.
        switch (this.type) {
            case 0:
                onBindViewHolder((BindingViewHolder) holder, i);
                return;
            default:
                onBindViewHolder((BindingViewHolder) holder, i);
                return;
        }
    }

    @Override // app.items.ItemAdapter
    public final void onBindViewHolder(BindingViewHolder bindingViewHolder, int i) {
        int currentType = this.type;
        ViewBinding binding = bindingViewHolder.binding;
        // Type 0 items must be InvoiceImage and are loaded by path into ivPreview. Any other type
        // expects Bitmap items and ItemPdfPageBinding.
        switch (currentType) {
            case 0:
                ItemImageBinding itemImageBinding = (ItemImageBinding) binding;
                // The base binding runs before the image request in both branches.
                super.onBindViewHolder(bindingViewHolder, i);
                ((p_2) ((p_2) b_2.d(itemImageBinding.ivPreview).h().u()).f(r_2.a))
                        .I(((InvoiceImage) getItem(i)).getImagePath())
                        .E(itemImageBinding.ivPreview);
                return;
            default:
                super.onBindViewHolder(bindingViewHolder, i);
                // The bitmap item is passed directly, with no path lookup.
                b_2.d(bindingViewHolder.a).o((Bitmap) getItem(i)).E(((ItemPdfPageBinding) binding).image);
                return;
        }
    }
}
