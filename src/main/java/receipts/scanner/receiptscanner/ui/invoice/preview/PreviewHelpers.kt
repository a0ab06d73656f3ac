package receipts.scanner.receiptscanner.ui.invoice.preview

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Intent extras of the preview screen. */
object ExtrasConst {
    const val KEY_INVOICE_ID = "invoice_id"
    const val KEY_INVOICE_DATA = "key_invoice"
}

suspend fun PreviewViewModel.getInvoice(id: Long) = invoiceDao.getById(id)

/** Asks for confirmation; the chosen button's action runs after the dialog closes. */
fun Activity.showAlertDialog(
    title: String,
    message: String,
    negativeBtnText: String,
    positiveBtnText: String,
    onNegative: () -> Unit,
    onPositive: () -> Unit
) {
    AlertDialog.Builder(this).setTitle(title).setMessage(message)
        .setNegativeButton(negativeBtnText) { _, _ -> onNegative() }
        .setPositiveButton(positiveBtnText) { _, _ -> onPositive() }
        .show()
}

/** Shows a progress message until the screen closes. */
fun Activity.beautifulProgressDialog(title: Int, message: Int, cancelable: Boolean) {
    AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(cancelable).show()
}

/** Flags kept across screens in the "key_prefs" preferences. */
class KeyPrefs(context: Context) {
    private val prefs = context.getSharedPreferences("key_prefs", Context.MODE_PRIVATE)

    var isInvoicesChanged: Boolean
        get() = prefs.getBoolean("is_invoices_changed", false)
        set(value) = prefs.edit().putBoolean("is_invoices_changed", value).apply()
}

val Context.keyPrefs get() = KeyPrefs(this)
