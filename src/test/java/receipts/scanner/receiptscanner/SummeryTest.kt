/*
 * Checks the summary screen, opened from the home screen, against invoices written straight into
 * the Room database of the app's singleton component. With no invoices it shows only the empty
 * views, whose button starts the new-invoice screen. With invoices it draws a pie of totals per
 * category and a line chart with one series per category, keyed by invoice date. main waits for
 * the home screen to seed six categories, because the inserted invoices refer to their ids.
 */
package receipts.scanner.receiptscanner

import android.content.Intent
import android.view.View
import app.di.SingletonComponentImpl
import com.anychart.AnyChartView
import com.anychart.charts.Cartesian
import com.anychart.charts.Pie
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import receipts.scanner.database.AppDatabase
import receipts.scanner.database.entity.Invoice
import receipts.scanner.receiptscanner.Launch.next
import receipts.scanner.receiptscanner.Launch.settle
import receipts.scanner.receiptscanner.Launch.start
import receipts.scanner.receiptscanner.ui.invoice.NewInvoiceOptionsActivity
import receipts.scanner.receiptscanner.ui.main.MainActivity
import receipts.scanner.receiptscanner.ui.summery.SummeryActivity

/** The summary screen, opened from the home screen, charts the saved invoices. */
@RunWith(RobolectricTestRunner::class)
class SummeryTest {
    /**
     * The same database instance the app's screens use, taken from the generated singleton
     * component.
     */
    private val db = (Launch.app.generatedComponent() as SingletonComponentImpl).databaseProvider.get() as AppDatabase

    private fun main() = start(Intent(Launch.app, MainActivity::class.java)).also {
        // The home screen seeds the categories in the background, so this polls until all six
        // exist.
        settle { runBlocking { db.categoryDao.findAll() }.size == 6 }
    }

    /**
     * Taps the summary button and opens the screen it starts.
     */
    private fun summery(main: android.app.Activity) = next(main.also { it.findViewById<View>(R.id.btnSummery)!!.performClick() }) as SummeryActivity

    @Test
    fun noInvoicesShowTheEmptyViewsWhoseButtonAddsAReceipt() {
        val summery = summery(main())
        assertEquals(View.VISIBLE, summery.findViewById<View>(R.id.emptyViews)!!.visibility)
        assertEquals(View.GONE, summery.findViewById<View>(R.id.dataViews)!!.visibility)
        // No chart is set on the pie view when there is nothing to draw.
        assertNull(summery.findViewById<AnyChartView>(R.id.pieChart)!!.chart)
        summery.findViewById<View>(R.id.button)!!.performClick()
        assertEquals(NewInvoiceOptionsActivity::class.java.name, shadowOf(summery).nextStartedActivity.component!!.className)
        summery.onBackPressedDispatcher.onBackPressed()
        // Polls for finishing rather than checking once after the back press.
        settle { summery.isFinishing }
    }

    @Test
    fun invoicesGiveAPieOfCategorySumsAndALineSeriesPerCategoryByDate() {
        val main = main()
        val categories = runBlocking { db.categoryDao.getAllCategoriesSortedById() }
        // Ids of the first and third categories in id order, which the pie check below names Food
        // and Transport.
        val (food, transport) = categories[0].id to categories[2].id
        runBlocking {
            db.invoiceDao.insertAll(
                Invoice(date = "March 14, 2024", total = 12.5, categoryID = food, savedDate = 3),
                Invoice(date = "April 02, 2024", total = 7.5, categoryID = food, savedDate = 2),
                Invoice(date = "March 14, 2024", total = 30.0, categoryID = transport, savedDate = 1))
        }
        val summery = summery(main)
        assertEquals(View.VISIBLE, summery.findViewById<View>(R.id.dataViews)!!.visibility)
        assertEquals(View.GONE, summery.findViewById<View>(R.id.emptyViews)!!.visibility)

        val pie = summery.findViewById<AnyChartView>(R.id.pieChart)!!.chart as Pie
        // Food sums its two invoices, 12.5 + 7.5 = 20.0; Transport has the single 30.0.
        assertEquals(listOf("Food" to 20.0, "Transport" to 30.0), pie.data.map { it.getValue("x") to it.getValue("value") })

        val line = summery.findViewById<AnyChartView>(R.id.lineChart)!!.chart as Cartesian
        assertEquals(listOf("Food", "Transport"), line.series.map { it.name })
        // The series share one data set, with one row per date and one column per series index.
        val points = line.series[0].mapping.set.data
        assertEquals(listOf("March 14, 2024", "April 02, 2024"), points.map { it.getValue("x") })
        // March 14 holds Food 12.5 and Transport 30.0; April 02 holds Food 7.5 and 0.0 for
        // Transport, which has no invoice that day.
        assertEquals(listOf(listOf(12.5, 30.0), listOf(7.5, 0.0)), points.map { listOf(it.getValue("0"), it.getValue("1")) })
        // Series 0 and 1 map their values to columns '0' and '1' of that shared set.
        assertTrue(line.series.map { it.mapping.mapping }.containsAll(listOf("{ x: 'x', value: '0' }", "{ x: 'x', value: '1' }")))
    }
}
