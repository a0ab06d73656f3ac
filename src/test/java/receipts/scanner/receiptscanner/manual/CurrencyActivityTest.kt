/*
 * Robolectric tests for the currency screen. open() waits until more than 200 currencies are
 * loaded; search() sets the query, settles and returns each match as "country code". They check
 * that a pick is returned and remembered, and that search matches code, country or name.
 */
package receipts.scanner.receiptscanner.manual

import android.app.Activity
import android.content.Intent
import com.blongho.country_data.Currency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import receipts.scanner.receiptscanner.Launch
import receipts.scanner.receiptscanner.manual.Screens.app
import receipts.scanner.receiptscanner.manual.Screens.row
import receipts.scanner.receiptscanner.ui.currency.CurrencyActivity
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateActivity

/** The currency screen: the world's currencies, searched and picked. */
@RunWith(RobolectricTestRunner::class)
class CurrencyActivityTest {
    private fun open(): CurrencyActivity {
        val screen = Launch.start(Intent(app, CurrencyActivity::class.java)) as CurrencyActivity
        // Currencies load asynchronously, so the screen is not used until the list is filled.
        Launch.settle { screen.adapter.items.size > 200 }
        return screen
    }

    private fun search(screen: CurrencyActivity, text: String): List<String> {
        screen.binding.etSearch.setText(text)
        Launch.settle()
        return screen.adapter.items.map { (it as Currency).run { "$country $code" } }
    }

    @Test
    fun thePickedCurrencyIsReturnedAndKeptForTheNextInvoice() {
        val screen = open()
        // The country name "Japan" leaves exactly one entry.
        assertEquals(listOf("JP JPY"), search(screen, "Japan"))
        row(screen.binding.rvCurrency, 0).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val yen = shadowOf(screen).resultIntent.getParcelableExtra<Currency>("key_currency")!!
        assertEquals("JPY", yen.code)
        Launch.settle()
        // A new invoice form, opened after the pick, shows the yen symbol, so the choice is
        // persisted beyond the result intent.
        val form = Launch.start(Intent(app, ManualCreateActivity::class.java)) as ManualCreateActivity
        assertEquals(yen.symbol, form.binding.tvCurrency.text.toString())
        // Reopening the screen marks the yen as selected.
        assertEquals(yen, open().adapter.selectedCurrency)
    }

    @Test
    fun searchMatchesCodeCountryOrNameAndEmptyShowsAll() {
        val screen = open()
        val all = screen.adapter.items.size
        val euro = search(screen, "EUR")
        // One code matches several countries.
        assertTrue(euro.containsAll(listOf("DE EUR", "FR EUR", "IT EUR")))
        // The currency name "euro", in lower case, gives the same list as the code "EUR".
        assertEquals(euro, search(screen, "euro"))
        assertEquals(listOf("CH CHF"), search(screen, "Switzerland"))
        // An empty query restores the full list.
        assertEquals(all, search(screen, "").size)
    }
}
