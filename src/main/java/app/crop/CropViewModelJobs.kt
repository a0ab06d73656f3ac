package app.crop

import android.app.Application
import android.graphics.Bitmap
import app.result.SaveState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.flow
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.invoice.auto.crop.CropViewModel

suspend fun CropViewModel.loadImage(path: String) =
    suspendCoroutineUninterceptedOrReturn<Bitmap> { CropViewModel.loadBitmap(this, path, it) }

/** Uploads the bitmap to the bucket; the new object's key, or null when it is not found there. */
suspend fun CropViewModel.processBitmap(bitmap: Bitmap, bucket: String) =
    suspendCoroutineUninterceptedOrReturn<String?> { CropViewModel.uploadBitmap(bitmap, bucket, it, this) }

fun CropViewModel.parseAmount(value: String?) = CropViewModel.parseNumber(this, value)

fun CropViewModel.analyzeInvoice(bitmap: Bitmap) =
    flow<SaveState> { AnalyzeInvoice(this@analyzeInvoice, bitmap).analyze { emit(it as SaveState) } }

/** The endpoint the S3 and Textract clients call: the setting aws_endpoint. */
val CropViewModel.awsEndpoint: String get() = getApplication<Application>().getString(R.string.aws_endpoint)
