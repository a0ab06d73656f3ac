/*
 * Runs InvoiceImagesWriteCallable for one image inside a database transaction on the view model's
 * image DAO database.
 */
package invoice.manual.callbacks

import app.cache.dao.InvoiceImageDaoImpl
import app.cache.dao.InvoiceImagesWriteCallable
import kotlinx.coroutines.CoroutineScope
import receipts.scanner.database.entity.InvoiceImage
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateViewModel
import suspending.CoroutineSuspendUtil

class DeleteImageJob(
    private val viewModel: ManualCreateViewModel,
    private val image: InvoiceImage
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val dao = viewModel.invoiceImageDao as InvoiceImageDaoImpl
        val images = arrayOf(image)
        CoroutineSuspendUtil.performInTransaction(dao.database, InvoiceImagesWriteCallable(dao, images, 1))
    }
}
