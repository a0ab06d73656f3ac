/*
 * Binds pages of a list in one of two modes chosen by type: stored invoice images loaded from a
 * file path, or Bitmaps that are already rendered. The constructor hands ItemAdapter an inflater
 * for the mode, and onBindViewHolder casts each binding and item to the types that mode expects
 * before loading the picture with Glide.
 */
package app.invoice.preview;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.recyclerview.widget.RecyclerView;

import receipts.scanner.receiptscanner.databinding.ItemImageBinding;
import receipts.scanner.receiptscanner.databinding.ItemPdfPageBinding;

import receipts.scanner.database.entity.InvoiceImage;

import app.items.BindingViewHolder;
import app.items.ItemAdapter;

import androidx.viewbinding.ViewBinding;

import preview.PdfPageBindingInflater;

public final class ImagePagerAdapter extends ItemAdapter {
    public final int type;

    public ImagePagerAdapter(int type) {
        // Type 1 gets PdfPageBindingInflater; every other type, including 0, gets
        // ItemImageInflater.
        super(type != 1 ? ItemImageInflater.INSTANCE : PdfPageBindingInflater.INSTANCE);
        this.type = type;
    }

    public final void bindHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0:
                // Both branches do the same cast and delegate; a holder that is not a
                // BindingViewHolder fails here with a ClassCastException.
                onBindViewHolder((BindingViewHolder) holder, position);
                return;
            default:
                onBindViewHolder((BindingViewHolder) holder, position);
                return;
        }
    }

    @Override // app.items.ItemAdapter
    public final void onBindViewHolder(BindingViewHolder bindingViewHolder, int position) {
        int currentType = this.type;
        ViewBinding binding = bindingViewHolder.binding;
        // Type 0 items must be InvoiceImage and are loaded by path into ivPreview. Any other type
        // expects Bitmap items and ItemPdfPageBinding.
        switch (currentType) {
            case 0:
                ItemImageBinding itemImageBinding = (ItemImageBinding) binding;
                super.onBindViewHolder(bindingViewHolder, position);
                // Memory and disk caching are both turned off, so each bind decodes the file at
                // the path again, and a file replaced under the same path is not served from a
                // cache.
                Glide.with(itemImageBinding.ivPreview).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .load(((InvoiceImage) getItem(position)).getImagePath())
                        .into(itemImageBinding.ivPreview);
                return;
            default:
                super.onBindViewHolder(bindingViewHolder, position);
                Glide.with(bindingViewHolder.itemView).load((Bitmap) getItem(position)).into(((ItemPdfPageBinding) binding).image);
                return;
        }
    }
}
