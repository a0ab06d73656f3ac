/*
 * Loads the chosen image file for the crop screen as a flow of Loading, then either Success with
 * the bitmap or Failure with the exception. The flow runs on IO and is collected by
 * UiStateCollector. cropInProgress is set before loading starts. The class is a suspend function
 * type, so it can be passed where a coroutine block is expected, and invoking it simply calls
 * load.
 */
package app.crop

import app.charts.UiStateCollector
import app.result.Failure
import app.result.Loading
import app.result.Success
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import receipts.scanner.receiptscanner.ui.invoice.auto.crop.CropImageActivity

class ImageFileLoader(private val activity: CropImageActivity, private val imageFile: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        activity.cropInProgress = true
        activity.run {
            // The flow is built inside activity.run so that viewModel resolves to the activity's.
            flow {
                try {
                    emit(Loading.empty)
                    val imageBitmap = viewModel.loadImage(imageFile)
                    emit(Success(imageBitmap))
                } catch (exception: Throwable) {
                    emit(Failure(exception.message, exception))
                }
            }
        }.flowOn(Dispatchers.IO)
            .collect(UiStateCollector(1, activity))
    }
}
