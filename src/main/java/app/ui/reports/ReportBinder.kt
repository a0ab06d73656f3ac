/*
 * Fills one row of the reports list from a coroutine. It reads the report at the stored adapter
 * position and sets its name, formatted date and currency-prefixed total. It then loads the report
 * file as a bitmap thumbnail and wires the row click. An instance is made with the adapter,
 * position, view binding and holder, then invoked as a suspend function.
 */
package app.ui.reports

import android.app.Application
import app.category.listeners.ClickHandler
import app.items.BindingViewHolder
import com.blongho.country_data.Currency
import com.blongho.country_data.World
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import receipts.scanner.receiptscanner.databinding.ItemReportBinding
import helpers.ActivityHelpers
import receipts.scanner.database.entity.Report
import receipts.scanner.receiptscanner.ui.reports.ReportsActivity
import receipts.scanner.receiptscanner.ui.reports.ReportsViewModel
import datetime.formatDate
import kotlinx.coroutines.CoroutineScope

public class ReportBinder(adapter: ReportsAdapter, position: Int, binding: ItemReportBinding, holder: BindingViewHolder) : suspend (CoroutineScope) -> Unit {
    private final var holder: BindingViewHolder
    private final var position: Int
    private final var adapter: ReportsAdapter
    private final var binding: ItemReportBinding

    init {
        this.adapter = adapter;
        this.position = position;
        this.binding = binding;
        this.holder = holder;
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val report: Report = this.adapter.getItem(this.position) as Report;
        this.binding.reportName.setText(report.name);
        this.binding.reportDate.setText(formatDate(report.date, "MMMM dd,yyyy"));
        // Assumes the view's context is the ReportsActivity itself, so a wrapped context fails
        // this cast.
        val viewModel: ReportsViewModel = (this.binding.reportTotal.getContext() as ReportsActivity).getViewModel();
        // The first currency from World is the fallback when nothing is stored under key_currency.
        val defaultCurrency: Currency = World.getAllCurrencies().get(0) as Currency;
        val currency: Currency = ActivityHelpers.prefsCache(viewModel.getApplication<Application>()).read("key_currency", defaultCurrency, Currency::class.java) as Currency;
        // For example, symbol "$" and total 12.5 give "$ 12.5".
        val total: String = String.format("%s %s", currency.getSymbol(), report.total);
        this.binding.reportTotal.setText(total);
        val image = this.binding.reportImage;
        // Memory and disk caches are both skipped, so every bind decodes the file again.
        Glide.with(image).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).load(report.file).fitCenter().centerCrop().into(image);
        this.binding.itemContainer.setOnClickListener(ClickHandler(7, this.adapter, this.holder));
    }
}
