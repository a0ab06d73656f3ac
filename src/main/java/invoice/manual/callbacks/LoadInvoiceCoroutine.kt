/*
 * Fills the manual receipt form from activity.draft: the cached currency symbol, the category
 * name, the invoice fields, the item count and the image views. It then collects
 * viewModel.prepareToSaveInvoice through a kind 0 SaveStateCallback, which writes each emitted
 * value to the title as a string resource.
 */
package invoice.manual.callbacks

import kotlinx.coroutines.CoroutineScope
import android.app.Application
import com.blongho.country_data.Currency
import com.blongho.country_data.World
import datetime.formatDate
import helpers.ActivityHelpers.prefsCache
import helpers.ActivityHelpers.resourceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateActivity

class LoadInvoiceCoroutine(private val activity: ManualCreateActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        with(activity.binding) {
            // The cached currency is read as a Currency and falls back to the first currency that
            // World lists.
            currencyText.setText(
                prefsCache(activity.viewModel.getApplication<Application>()).read(
                    "key_currency",
                    World.getAllCurrencies()[0],
                    Currency::class.java,
                ).symbol
            )

            val invoice = activity.draft.invoice

            val itemsList = activity.draft.items
            val imagesList = activity.draft.images

            val category = activity.viewModel.categoryDao.findById(invoice.categoryID)

            // A missing category gives an empty name to look up. An id of 0 means no string
            // resource matches, so the stored name is shown as it is; otherwise the localized
            // resource is shown.
            val categoryNameId = resourceHelper(activity).getResourceId(category?.name ?: "")
            if(categoryNameId == 0) {
                activity.binding.categoryText.setText(category?.name)
            }else {
                activity.binding.categoryText.setText(categoryNameId)
            }

            dateText.setText(invoice.date)
            totalText.setText(invoice.total.toString())
            vendorAddressText.setText(invoice.vendorAddress)
            vendorNameText.setText(invoice.vendorName)
            vendorPhoneText.setText(invoice.vendorPhone)
            itemsCountText.setText(
                activity.getString(R.string.no_of_items_format, itemsList.size)
            )
            descriptionText.setText(invoice.description)

            // Replaces the date set above. A null date falls back to savedDate formatted as "MMMM
            // dd, yyyy".
            dateText.setText(
                invoice.date ?: formatDate(invoice.savedDate, "MMMM dd, yyyy")
            )

            for (image in imagesList) {
                activity.addImageView(image)
            }

            // flowOn moves only the upstream work to IO. Collection, and so the title update,
            // stays in the caller's context, and run suspends until the flow completes.
            activity.viewModel.prepareToSaveInvoice(invoice)
                .flowOn(Dispatchers.IO)
                .collect(SaveStateCallback(activity, 0))
        }
    }
}
