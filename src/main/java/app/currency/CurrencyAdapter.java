/*
 * Lists currencies in a RecyclerView, one row per Currency, inflated through
 * CurrencyItemBindingInflater. appendItems records every appended currency in allCurrencies before
 * the base adapter adds it, and search filtering goes through SearchFilter in mode 1. Each bound
 * row shows the flag, the localized name, the code, the symbol and the country. It highlights
 * selectedCurrency and routes clicks through ClickHandler kind 1 with this adapter and the holder.
 */
package app.currency;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.cardview.widget.CardView;

import app.category.listeners.ClickHandler;

import app.items.BindingViewHolder;
import app.items.ItemAdapter;
import app.items.OnItemClickListener;

import app.resources.ResourceHelper;

import com.blongho.country_data.Currency;
import com.blongho.country_data.World;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.imageview.ShapeableImageView;

import receipts.scanner.receiptscanner.databinding.ItemCurrencyBinding;

import filters.SearchFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import receipts.scanner.receiptscanner.R;


import kotlinx.coroutines.Job;

import helpers.ActivityHelpers;

public final class CurrencyAdapter extends ItemAdapter implements Filterable {
    /**
     * Grows with every appendItems call and is not cleared here, so appending the same currency
     * twice stores it twice.
     */
    public final ArrayList<Currency> allCurrencies = new ArrayList<>();
    public OnItemClickListener listener;
    public Currency selectedCurrency;

    public CurrencyAdapter() {
        super(CurrencyItemBindingInflater.INSTANCE);
    }

    @Override
    public final Job appendItems(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        allCurrencies.addAll(items);
        return super.appendItems(items);
    }

    @Override
    public final void onBindViewHolder(final BindingViewHolder holder, int position) {
        ItemCurrencyBinding binding = (ItemCurrencyBinding) holder.binding;
        // The base binding runs first, then this method sets the row's own fields.
        super.onBindViewHolder(holder, position);

        CardView card = binding.card;
        Context context = card.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "card.context");
        ResourceHelper resources = ActivityHelpers.resourceHelper(context);
        Currency selected = selectedCurrency;
        // The selected currency gets a highlighted card
        card.setCardBackgroundColor(resources.getColor(selected != null && items.indexOf(selected) == position ? R.color.light_blue : R.color.white));
        Currency currency = (Currency) this.getItem(position);
        int flag = World.getFlagOf(currency.getCountry());
        ShapeableImageView ivThumbnail = binding.ivThumbnail;
        Glide.with(ivThumbnail).load(flag).centerCrop().into(ivThumbnail);
        android.icu.util.Currency currencyInstance = android.icu.util.Currency.getInstance(currency.getCode());
        // The name comes from ICU for the ISO code and follows the device's default locale, not
        // the library's data.
        binding.tvCurrencyName.setText(currencyInstance.getDisplayName());
        binding.tvCurrencyCode.setText(currency.getCode());
        binding.tvSign.setText(currency.getSymbol());
        // Wraps the country name in parentheses; for a country named France, the text is
        // "(France)".
        String countryText = String.format("(%s)", Arrays.copyOf(new Object[]{World.getCountryFrom(currency.getCountry()).getName()}, 1));
        Intrinsics.checkNotNullExpressionValue(countryText, "format(format, *args)");
        binding.tvCountry.setText(countryText);
        binding.root.setOnClickListener(new ClickHandler(1, this, holder));
    }

    @Override
    public final Filter getFilter() {
        // Each call builds a new filter bound to this adapter.
        return new SearchFilter(this, 1);
    }
}
