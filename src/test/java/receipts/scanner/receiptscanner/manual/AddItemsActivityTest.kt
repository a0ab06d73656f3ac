/*
 * Robolectric tests for the items screen, opened the way the invoice form opens it: an ArrayList
 * of InvoiceItem plus invoice id 0. The Screens helpers supply the app, list rows by adapter
 * position, and the latest dialog with type, click and error acting on its fields. One test edits
 * an existing item, adds another, re-edits it and checks the list returned in the result intent.
 * The other checks the order in which the item dialog rejects empty fields and how a non-numeric
 * price is stored.
 */
package receipts.scanner.receiptscanner.manual

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import receipts.scanner.database.entity.InvoiceItem
import receipts.scanner.receiptscanner.Launch
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.manual.Screens.app
import receipts.scanner.receiptscanner.manual.Screens.click
import receipts.scanner.receiptscanner.manual.Screens.dialog
import receipts.scanner.receiptscanner.manual.Screens.error
import receipts.scanner.receiptscanner.manual.Screens.row
import receipts.scanner.receiptscanner.manual.Screens.type
import receipts.scanner.receiptscanner.ui.invoice.manual.items.AddItemsActivity

/** The items screen: the item dialog adds and edits, price = unit price x quantity, back returns the list. */
@RunWith(RobolectricTestRunner::class)
class AddItemsActivityTest {
    /** The screen as the invoice form opens it, with the form's items. */
    private fun open(vararg items: InvoiceItem) = Launch.start(Intent(app, AddItemsActivity::class.java)
        .putExtra("key_invoice_items", arrayListOf(*items)).putExtra("invoice_id", 0L)) as AddItemsActivity

    @Test
    fun addedAndEditedItemsGoBackWithTheirPrices() {
        // The constructor order is title, unit price, quantity, price: Tea costs 1.5 each, two of
        // them, 3.0 in all.
        val screen = open(InvoiceItem("Tea", 1.5, 2, 3.0))
        row(screen.binding.rvItems, 0).performClick()
        // Each dialog field is a TextInputLayout, so its text is read through the wrapped
        // EditText.
        assertEquals(listOf("Tea", "2", "1.5"), listOf(R.id.etName, R.id.etQuantity, R.id.etUnitPrice).map { dialog().findViewById<com.google.android.material.textfield.TextInputLayout>(it)!!.editText!!.text.toString() })
        // Quantity 3 makes Tea's price 3 × 1.5 = 4.5.
        dialog().type(R.id.etQuantity, "3")
        dialog().click(R.id.btnAdd)
        screen.binding.btnAdd.performClick()
        // A new item's dialog starts with quantity "1".
        assertEquals("1", dialog().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.etQuantity)!!.editText!!.text.toString())
        dialog().type(R.id.etName, "Cake")
        dialog().type(R.id.etUnitPrice, "2.25")
        dialog().type(R.id.etQuantity, "2")
        dialog().click(R.id.btnAdd)
        // Cake sits below the ad row; an edit redraws its own row.
        row(screen.binding.rvItems, 2).performClick()
        dialog().type(R.id.etQuantity, "3")
        dialog().click(R.id.btnAdd)
        // The quantity column shows quantity x unit price, here after the re-edit to 3.
        assertEquals("3 x 2.25", row(screen.binding.rvItems, 2).findViewById<TextView>(R.id.tvQuantity)!!.text.toString())
        screen.binding.btnBack.performClick()
        // Back finishes the screen asynchronously, so the test waits for isFinishing before
        // reading the result.
        Launch.settle { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        @Suppress("UNCHECKED_CAST")
        val items = shadowOf(screen).resultIntent.getSerializableExtra("key_invoice_items") as List<InvoiceItem>
        // Edits recompute the price: Cake 3 × 2.25 = 6.75.
        assertEquals(listOf("Tea 3 x 1.5 = 4.5", "Cake 3 x 2.25 = 6.75"), items.map { "${it.title} ${it.quantity} x ${it.unitPrice} = ${it.price}" })
    }

    @Test
    fun theDialogAsksForTitleThenPriceThenQuantity() {
        val screen = open()
        screen.binding.btnAdd.performClick()
        // Clears the default "1" so the third case can fail on quantity.
        dialog().type(R.id.etQuantity, "")
        // Each case fills name and price, taps add and reads the error on the field expected to
        // fail: no name, then name but no price, then no quantity.
        val errors = listOf(Triple("", "", R.id.etName), Triple("Cake", "", R.id.etUnitPrice), Triple("Cake", "2", R.id.etQuantity)).map { (name, price, field) ->
            dialog().type(R.id.etName, name)
            dialog().type(R.id.etUnitPrice, price)
            dialog().click(R.id.btnAdd)
            dialog().error(field)
        }
        assertEquals(listOf(R.string.invalid_input, R.string.invalid_price, R.string.invalid_quantity).map { app.getString(it) }, errors)
        // Rejected input keeps the dialog open and adds nothing.
        assertTrue(dialog().isShowing)
        assertTrue(screen.adapter.items.isEmpty())

        // A price that is no number counts as 0.
        dialog().type(R.id.etQuantity, "2")
        dialog().type(R.id.etUnitPrice, ".")
        dialog().click(R.id.btnAdd)
        // With quantity 2 and price 0.0, the price is 0.0.
        assertEquals(listOf("Cake 2 x 0.0 = 0.0"), screen.adapter.items.map { (it as InvoiceItem).run { "$title $quantity x $unitPrice = $price" } })
    }
}
