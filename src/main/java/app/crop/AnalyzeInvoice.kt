/*
 * Turns a cropped receipt bitmap into an invoice draft. It saves the bitmap as a JPEG on the
 * device, has the view model put it in storage under a key, and runs an asynchronous Textract
 * expense analysis on that stored object. The first returned document is then mapped into Invoice
 * and InvoiceItem records. Progress goes to the given collector in a fixed order: Loading, Ready
 * messages for each stage, then a closing Success with an InvoiceDraft or a Failure. The view
 * model supplies credentials, endpoint, the storage step and amount parsing.
 */
package app.crop

import kotlinx.coroutines.Dispatchers
import android.app.Application
import android.graphics.Bitmap
import android.os.Environment
import android.util.Log
import app.invoice.InvoiceDraft
import app.result.Failure
import app.result.Loading
import app.result.Ready
import app.result.Success
import helpers.ActivityHelpers
import datetime.formatDate
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.textract.AmazonTextractClient
import com.amazonaws.services.textract.model.DocumentLocation
import com.amazonaws.services.textract.model.ExpenseField
import com.amazonaws.services.textract.model.GetExpenseAnalysisRequest
import com.amazonaws.services.textract.model.GetExpenseAnalysisResult
import com.amazonaws.services.textract.model.S3Object
import com.amazonaws.services.textract.model.StartExpenseAnalysisRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import receipts.scanner.database.entity.Invoice
import receipts.scanner.database.entity.InvoiceImage
import receipts.scanner.database.entity.InvoiceItem
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.invoice.auto.crop.CropViewModel
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * One instance covers one run over one bitmap; the bitmap is read twice, once for the local file
 * and once by the view model's processBitmap.
 */
class AnalyzeInvoice(private val viewModel: CropViewModel, private val bitmap: Bitmap) {

    /**
     * Returns nothing; callers read the outcome from the last value emitted, and every exception
     * except cancellation is turned into a Failure emission.
     */
    suspend fun analyze(collector: FlowCollector<Any>) {
        try {
            collector.emit(Loading.empty)
            collector.emit(Ready(R.string.analyzing_receipt))
            val bucket = "invoicescanner"
            // getExternalFilesDir can return null when external storage is unavailable; the !!
            // then throws, and the catch block reports it as a Failure.
            val invoiceDir = viewModel.getApplication<Application>().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
            // The name holds the time of day, month, day and year.
            val time = formatDate(System.currentTimeMillis(), "HHmmssMMddyyyy")
            // Two saves within the same second produce the same name, so they resolve to the same
            // file.
            val name = "invoice_$time.jpg"
            val imageFile = withContext(Dispatchers.IO) { File(invoiceDir, name) }
            val fos = FileOutputStream(imageFile)
            // Quality 100 is the highest JPEG setting; the file's path is what InvoiceImage keeps.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            val image = InvoiceImage(imagePath = imageFile.path)
            val key = viewModel.processBitmap(bitmap,bucket)
            // A null key ends the run with failed_to_process before any Textract request is made.
            if (key == null) {
                collector.emit(Failure(R.string.failed_to_process, Exception()))
                return
            }

        val creds = BasicAWSCredentials(viewModel.accessKey, viewModel.secretKey)
        val textractClient = AmazonTextractClient(creds)
        textractClient.setRegion(Region.getRegion("us-west-1"))
        textractClient.setEndpoint(viewModel.awsEndpoint)

            val objRef = DocumentLocation().withS3Object(S3Object().withBucket(bucket).withName(key))

            val request = StartExpenseAnalysisRequest()
                .withDocumentLocation(objRef)
                .withClientRequestToken(UUID.randomUUID().toString())

            collector.emit(Ready(R.string.process_results))
            val response = textractClient.startExpenseAnalysis(request)
            var getResults: GetExpenseAnalysisResult

            // Poll the Textract job, waiting after every request, until it is no longer in progress
            do {
                // Each poll fetches the job by the id from the start response; any status other
                // than IN_PROGRESS ends the loop, including a failed job, which then reaches the
                // empty-results check.
                getResults = textractClient.getExpenseAnalysis(
                    GetExpenseAnalysisRequest().withJobId(response.jobId)
                )
                val pause = 1.toDuration(DurationUnit.SECONDS)
                // The pause runs after every poll, even the last, so a job that is already done
                // still costs one second. Cancellation during this suspension surfaces as a
                // CancellationException, which the catch block rethrows.
                delay(pause)
            } while (getResults.jobStatus == "IN_PROGRESS")

        val s3Client =
            AmazonS3Client(BasicAWSCredentials(viewModel.accessKey, viewModel.secretKey),Region.getRegion("us-west-1"))
        s3Client.setEndpoint(viewModel.awsEndpoint)
        // The stored object is removed once polling ends, whatever the job status. This happens
        // before the results are checked, so it also runs on the no-results path.
        s3Client.deleteObject(bucket,key)
            val results = getResults.expenseDocuments
            if (results.isNullOrEmpty()) {
                collector.emit(Failure(R.string.no_valid_results_found, Exception()))
                return
            }

            collector.emit(Ready(R.string.organize_results))
            // Only the first expense document is used; any further documents in the response are
            // ignored.
            val document = results.first()
            val allFields: List<ExpenseField> = document.summaryFields
            // For each summary type the first matching field wins; later duplicates of the same
            // type are skipped.
            val expenseDate: ExpenseField? =
                allFields.firstOrNull { it.type.text == "INVOICE_RECEIPT_DATE" }
            val vendorAddress: ExpenseField? =
                allFields.firstOrNull { it.type.text == "VENDOR_ADDRESS" }
            val vendorName: ExpenseField? = allFields.firstOrNull { it.type.text == "VENDOR_NAME" }
            val vendorPhone: ExpenseField? =
                allFields.firstOrNull { it.type.text == "VENDOR_PHONE" }
            val subTotal: ExpenseField? = allFields.firstOrNull { it.type.text == "SUBTOTAL" }
            val total: ExpenseField? = allFields.firstOrNull { it.type.text == "TOTAL" }
            val tax: ExpenseField? = allFields.firstOrNull { it.type.text == "TAX" }
            val invoiceDate = expenseDate?.valueDetection?.text
            val vendorAdd = vendorAddress?.valueDetection?.text
            val vendorNm = vendorName?.valueDetection?.text
            val vendorPhn = vendorPhone?.valueDetection?.text
            val subtotalPrice = subTotal?.valueDetection?.text
            // parseAmount receives the raw detected text, which is null when the field was not
            // found.
            val subTotl = viewModel.parseAmount(subtotalPrice)
            val totalPrice = total?.valueDetection?.text
            val tot = viewModel.parseAmount(totalPrice)
            val taxPrice = tax?.valueDetection?.text
            val tx = viewModel.parseAmount(taxPrice)
            val invoice = Invoice(
                date = invoiceDate,
                subTotal = subTotl,
                tax = tx,
                total = tot,
                vendorPhone = vendorPhn,
                vendorName = vendorNm,
                vendorAddress = vendorAdd
            )

            val products: MutableList<InvoiceItem> = ArrayList()

            document.lineItemGroups?.forEach {
                val items = it.lineItems
                if (items != null) {
                    for (item in items) {
                        val itemFields: List<ExpenseField> = item.lineItemExpenseFields
                        // The first field typed ITEM or PRODUCT_CODE wins by list position, so a
                        // code listed before the item text becomes the title.
                        val name: ExpenseField? = itemFields.firstOrNull {
                            mutableListOf("ITEM", "PRODUCT_CODE").contains(it.type.text)
                        }
                        val price: ExpenseField? =
                            itemFields.firstOrNull { it.type.text == "UNIT_PRICE" }
                        val qty: ExpenseField? = itemFields.firstOrNull { it.type.text == "QUANTITY" }
                        val totalPrice: ExpenseField? = itemFields.firstOrNull { it.type.text == "PRICE" }
                        val productName = name?.valueDetection?.text
                        val productPrice = price?.valueDetection?.text
                        val prodPrice = viewModel.parseAmount(productPrice)
                        // The quantity text is trimmed before parsing, so " 3 " gives 3. A missing
                        // or non-integer value such as "2.5" falls back to 1.
                        val productQuantity = qty?.valueDetection?.text?.trim()?.toLongOrNull() ?: 1L
                        val productTotal = totalPrice?.valueDetection?.text
                        val prodTotal = viewModel.parseAmount(productTotal)
                        val product = InvoiceItem(
                            title = productName,
                            unitPrice = prodPrice,
                            quantity = productQuantity,
                            price = prodTotal
                        )
                        products.add(product)
                    }
                }

            }

            // The draft carries the single locally saved image alongside the invoice and its
            // items.
            val invoiceDraft = InvoiceDraft(invoice, invoiceImage = listOf(image), products)
            collector.emit(Success(invoiceDraft))
        } catch (e: Exception) {
            // A cancelled caller ends the run here; that is no processing failure.
            if (e is CancellationException) throw e
            Log.e("CropViewModel", "analyzeInvoice: ", e)
            // The network check only chooses the message; both branches carry the caught
            // exception.
            if (!ActivityHelpers.isNetworkAvailable(viewModel.getApplication<Application>()))
                collector.emit(Failure(R.string.internet_not_connected, e))
            else
                collector.emit(Failure(R.string.failed_to_process, e))
        }
    }

}
