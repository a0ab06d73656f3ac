/*
 * Reacts to each value a flow emits, in a way chosen by the integer kind: kind 0 sends the value
 * into a producer scope, which is how ChartDataCollector feeds a channel. Kinds 1 and 2 update the
 * crop and invoice preview screens, and every other kind passes a list of invoices to
 * showChartData. That method fills the reports list (kind 3) or the selection list (kind 4), or
 * otherwise draws the summary line and pie charts. The target and each activity's binding are cast
 * to the types that the kind implies, so a kind paired with the wrong target or value throws
 * ClassCastException on the first emission.
 */
package app.charts

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import helpers.AdBannerLoader
import app.di.BillingUtils
import chart.MultiValueDataEntry
import imagestorage.ClickListenerAdapter as ActionClickListener
import com.anychart.APIlib
import com.anychart.AnyChart
import com.anychart.chart.common.dataentry.DataEntry
import com.anychart.chart.common.dataentry.ValueDataEntry
import com.anychart.data.Set
import com.anychart.enums.Align
import com.anychart.enums.LegendLayout
import com.anychart.enums.MarkerType
import com.anychart.enums.TooltipPositionMode
import com.anychart.graphics.vector.Stroke
import app.crop.CropToolClickListener
import extensions.resourceHelper
import extensions.showToast
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import app.menu.MenuClickListener as MenuItemClickHandler
import receipts.scanner.database.entity.InvoiceWithItemsCategoryImages
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.databinding.ActivityCropImageBinding
import receipts.scanner.receiptscanner.databinding.ActivityInvoiceSelectionBinding
import receipts.scanner.receiptscanner.databinding.ActivityReportsBinding
import receipts.scanner.receiptscanner.databinding.ActivitySummeryBinding
import receipts.scanner.receiptscanner.ui.invoice.auto.crop.CropImageActivity
import receipts.scanner.receiptscanner.ui.invoice.preview.InvoicePreviewActivity
import receipts.scanner.receiptscanner.ui.reports.ReportsActivity
import receipts.scanner.receiptscanner.ui.reports.selection.InvoiceSelectionActivity
import receipts.scanner.receiptscanner.ui.summery.SummeryActivity
import config.AdConfig
import app.result.Failure
import app.result.Loading
import app.result.Success
import app.result.SaveState as UiState
import surrogates.Surrogates

/**
 * Flow collector whose reaction to each emitted value depends on [kind]:
 * forwarding into a producer scope, or updating the crop, invoice preview,
 * reports, invoice selection or summary screen held in [target].
 */
class UiStateCollector(
    private val kind: Int,
    private val target: Any?
) : FlowCollector<Any?> {

    /**
     * Each emission re-reads kind, so one instance keeps a single behaviour for its whole life.
     * The casts inside are unchecked, which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                // Forwards the value into the producer scope, with null replaced by a surrogate.
                val scope = target as ProducerScope<Any>
                // send suspends until the channel accepts the value, so a slow consumer holds back
                // the upstream collect call.
                scope.send(value ?: Surrogates.NULL)
            }
            1 -> {
                // Crop screen: progress while loading, bitmap and tool listeners on success,
                // an error toast on failure.
                val state = value as UiState
                val activity = target as CropImageActivity
                val progress = (activity.binding as ActivityCropImageBinding).progress
                // Only Loading shows the progress bar; Success, Failure and any other state hide
                // it.
                progress.visibility = if (state is Loading) View.VISIBLE else View.GONE
                if (state is Success) {
                    // The flag is cleared on both success and failure, so a failed load doesn't
                    // leave the screen marked as still cropping.
                    activity.cropInProgress = false
                    // The safe cast means a non-Bitmap success value gives setImageToCrop a null
                    // instead of throwing here.
                    val bitmap = state.value as? Bitmap
                    (activity.binding as ActivityCropImageBinding).cropImageView.setImageToCrop(bitmap)
                    val btnFlip = (activity.binding as ActivityCropImageBinding).btnFlip
                    // The tool buttons get their listeners only after an image has loaded; the
                    // second argument, 0 here and 1 for rotate, tells CropToolClickListener which
                    // action to run.
                    btnFlip.setOnClickListener(ActionClickListener(CropToolClickListener(activity, 0)))
                    val btnRotate = (activity.binding as ActivityCropImageBinding).btnRotate
                    btnRotate.setOnClickListener(ActionClickListener(CropToolClickListener(activity, 1)))
                    (activity.binding as ActivityCropImageBinding).toolbar.setOnMenuItemClickListener(
                        MenuItemClickHandler(10, activity)
                    )
                } else if (state is Failure) {
                    activity.cropInProgress = false
                    // A failure shows only the toast; the listeners set on an earlier success stay
                    // attached.
                    showToast(activity, R.string.failed_to_load_image)
                }
            }
            2 -> {
                // A null emission is skipped, so the screen keeps whatever invoice it last showed.
                val invoiceData = value as InvoiceWithItemsCategoryImages?
                if (invoiceData != null) {
                    val activity = target as InvoicePreviewActivity
                    // The data is stored before bindInvoice runs so that the binding reads the new
                    // invoice rather than the previous one.
                    activity.invoiceData = invoiceData
                    activity.bindInvoice()
                }
            }
            else -> showChartData(value as List<InvoiceWithItemsCategoryImages>)
        }
    }

    /**
     * Manipulate the screen based on the new chart payload.
     *
     * Different screens (summary, report, selection) rely on the same raw data
     * but display totally different UI.
     */
    suspend fun showChartData(list: List<InvoiceWithItemsCategoryImages>) {
        // Kinds 0 to 2 are handled in emit and never reach this method from there; any kind other
        // than 3 or 4 is treated as the summary screen.
        when (this.kind) {
            3 -> {
                val target = this.target as ReportsActivity
                val emptyAnimation = (target.binding as ActivityReportsBinding).emptyAnimation
                // The empty animation and the ad container are mutually exclusive: an empty list
                // shows only the animation.
                emptyAnimation.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                val adContainer = (target.binding as ActivityReportsBinding).adContainer
                adContainer.visibility = if (!list.isEmpty()) View.VISIBLE else View.GONE
                target.adapter.setItems(list)
                // A native ad is requested only for a non-empty list, when the in-app purchase is
                // not owned and the remote flag is on, and again on every emission that meets
                // these conditions.
                if (!list.isEmpty() && !BillingUtils.getInAppPurchase(target).isPurchased() &&
                    BillingUtils.getBillingClient().getBoolean("enable_native_reports")
                ) {
                    val adId =
                        AdConfig.getString(BillingUtils.getBillingClient(), "reports_native")
                    val type =
                        AdConfig.getString(BillingUtils.getBillingClient(), "reports_native_type")
                    val btnColor =
                        AdConfig.getString(BillingUtils.getBillingClient(), "reports_native_btn_color")
                    val round =
                        BillingUtils.getBillingClient().getBoolean("reports_native_make_btn_round")
                    val frameLayout = (target.binding as ActivityReportsBinding).adContainer
                    // All four ad settings are read fresh from the billing client at each load.
                    AdBannerLoader.loadNativeAd(frameLayout, adId, type, btnColor, round)
                }
            }
            4 -> {
                val target = this.target as InvoiceSelectionActivity
                val emptyAnimation = (target.binding as ActivityInvoiceSelectionBinding).emptyAnimation
                emptyAnimation.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                // The selection screen has no ad and no charts, only the empty state and the list.
                target.adapter.setItems(list)
            }
            else -> {
                val target = this.target as SummeryActivity
                val emptyViews = (target.binding as ActivitySummeryBinding).emptyViews
                emptyViews.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                val dataViews = (target.binding as ActivitySummeryBinding).dataViews
                dataViews.visibility = if (!list.isEmpty()) View.VISIBLE else View.GONE
                if (!list.isEmpty()) {
                    // Line chart: one series per category, one point per invoice date.
                    APIlib.getInstance().setActiveAnyChartView((target.binding as ActivitySummeryBinding).lineChart)
                    val cartesian = AnyChart.line()
                    cartesian.animation(true)
                    cartesian.padding(10.0, 20.0, 5.0, 20.0)
                    cartesian.crosshair().enabled(true)
                    cartesian.crosshair().yLabel(true)
                        .yStroke(null as Stroke?, null as Number?, null as String?, null as String?, null as String?)
                    cartesian.tooltip().positionMode(TooltipPositionMode.POINT)
                    cartesian.title("Expenditures by Date")
                    cartesian.yAxis(0).title("Expenditures")
                    cartesian.xAxis(0).title("Dates")
                    cartesian.xAxis(0).labels().padding(5.0, 5.0, 5.0, 5.0)

                    val seriesData = ArrayList<DataEntry>()
                    // One x point per date, in time order; a date the form's pattern can't read goes
                    // last, in text order. A null date fails at date!!.
                    val format = java.text.SimpleDateFormat("MMMM dd, yyyy", java.util.Locale.getDefault())
                    // Each sort key is parsed on its own; an unreadable string gets the latest
                    // possible Date, so it sorts after every readable one. Ties fall back to the
                    // raw text, and distinct then keeps the first copy of each string.
                    val dates = list.sortedWith(compareBy({ runCatching { format.parse(it.invoice.date!!) }.getOrNull() ?: java.util.Date(Long.MAX_VALUE) }, { it.invoice.date }))
                        .map { it.invoice.date }.distinct()
                    // groupBy keeps categories in first-seen order, and both loops below depend on
                    // that one key order.
                    val invoicesByCategory = list.groupBy { it.invoiceCategory }
                    for (date in dates) {
                        val values = ArrayList<Number>()
                        // One zero slot per category, so a category with no invoice on a date is
                        // drawn at 0 for that date.
                        for (i in 0 until invoicesByCategory.size) {
                            values.add(0)
                        }
                        invoicesByCategory.keys.forEachIndexed { index, category ->
                            val invoices = invoicesByCategory[category]
                            if (invoices != null) {
                                // Dates are matched as exact strings. For example, if category A
                                // has invoices of 10 and 5 on a date and B has none, values
                                // becomes [15.0, 0].
                                val matching = invoices.filter { it.invoice.date == date }
                                var total = 0.0
                                for (match in matching) {
                                    total = match.invoice.total + total
                                }
                                values[index] = total
                            }
                        }
                        // Each entry carries the date as its x value and the per-category totals
                        // in key order.
                        seriesData.add(MultiValueDataEntry(date!!, values))
                    }

                    val set = Set.instantiate()
                    set.data(seriesData)
                    invoicesByCategory.keys.forEachIndexed { index, category ->
                        val mapping = set.mapAs("{ x: 'x', value: '$index' }")
                        val series = cartesian.line(mapping)
                        series.hovered().markers().enabled(true)
                        // A resId of 0 means no string resource matches the category name, and the
                        // raw name is used; a null name throws at the !!.
                        val resId = target.resourceHelper.getResId(category.name!!)
                        series.name(if (resId == 0) category.name else target.getString(resId))
                        val markers = series.hovered().markers()
                        markers.type(MarkerType.CIRCLE)
                        markers.size(4.0)
                        Log.d("SummeryActivity", "initLineChart: $index")
                    }
                    cartesian.legend().enabled(true)
                    cartesian.legend().fontSize(13.0)
                    cartesian.legend().padding(0.0, 0.0, 10.0, 0.0)
                    (target.binding as ActivitySummeryBinding).lineChart.setChart(cartesian)
                }
                if (!list.isEmpty()) {
                    // The pie is drawn after the line chart and under the same non-empty
                    // condition, because it switches the active chart view in turn.
                    showSummaryPie(target, list)
                }
            }
        }
    }

    /**
     * Convert summary chart output into pie data and draw it through AnyChart.
     *
     * We already have the flow data, so here we group by category, total the
     * values and finally push the result into the destination AnyChart view.
     */
    private fun showSummaryPie(activity: SummeryActivity, list: List<InvoiceWithItemsCategoryImages>) {
        // One slice per category, in first-seen order, sized by the sum of its invoice totals; for
        // example, invoices of 10 and 5 in one category give a slice of 15.0.
        val invoicesByCategory = list.groupBy { it.invoiceCategory }
        val anyChartView = (activity.binding as ActivitySummeryBinding).pieChart
        APIlib.getInstance().setActiveAnyChartView(anyChartView)
        val pie = AnyChart.pie()
        pie.animation(true)
        val dataEntries = ArrayList<DataEntry>()
        val title = activity.getString(R.string.expenditure_by_category)
        pie.title(title)
        for (entry in invoicesByCategory.entries) {
            val resId = activity.resourceHelper.getResId(entry.key.name!!)
            // The display name falls back to the raw category name in the same way as the line
            // series names do.
            val name = if (resId == 0) entry.key.name else activity.getString(resId)
            var total = 0.0
            for (invoiceWithItems in entry.value) {
                total += invoiceWithItems.invoice.total
            }
            dataEntries.add(ValueDataEntry(name, total))
        }
        pie.data(dataEntries)
        // The labels sit outside the slices, and the legend items run in one centred horizontal
        // row below the chart.
        pie.labels().position("outside")
        pie.legend()
            .position("center-bottom")
            .itemsLayout(LegendLayout.HORIZONTAL)
            .align(Align.CENTER)
        (activity.binding as ActivitySummeryBinding).pieChart.setChart(pie)
    }
}
