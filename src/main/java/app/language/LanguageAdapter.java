/*
 * Binds LanguageModel items into rows built by LangItemBindingInflater, each showing a flag image,
 * a title and a selection marker.
 */
package app.language;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import receipts.scanner.receiptscanner.databinding.LangItemBinding;

import app.items.BindingViewHolder;
import app.items.ItemAdapter;

import app.category.listeners.ClickHandler;

import receipts.scanner.receiptscanner.R;


public final class LanguageAdapter extends ItemAdapter {

    /**
     * Row index drawn with the selected marker; as an int field it starts at 0, so the first row
     * is marked until this is changed.
     */
    public int selectedPosition;

    public LanguageAdapter() {
        super(LangItemBindingInflater.INSTANCE);
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int position) {
        LangItemBinding binding = (LangItemBinding) holder.binding;
        binding.ivSelected.setImageResource(this.selectedPosition == position ? R.drawable.ic_lang_item_selection_selected : R.drawable.ic_lang_item_selection_normal);
        LanguageModel languageModel = (LanguageModel) getItem(position);
        ShapeableImageView ivFlag = binding.ivFlag;
        Glide.with(ivFlag).load(languageModel.img).into(ivFlag);
        binding.tvLangName.setText(languageModel.title);
        // A new click handler is attached on every bind, replacing the one left from the row's
        // previous item.
        binding.rootView.setOnClickListener(new ClickHandler(5, this, holder));
        super.onBindViewHolder(holder, position);
    }
}
