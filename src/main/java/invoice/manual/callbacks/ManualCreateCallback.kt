/*
 * Routes the activity's result, back-press and keyboard callbacks to ManualCreateActivity, with
 * one instance per kind. Kind 0 handles a permission request and then opens the gallery or the
 * camera; 1 and 2 take a picked category or currency; 3 takes a gallery Uri; 4 takes the camera's
 * success flag; any other kind takes an edited item list. Results go into activity.draft and the
 * form views. The image kinds hand the work to PickGalleryImageCoroutine or read the photoFile
 * that CameraCaptureCoroutine left behind.
 */
package invoice.manual.callbacks

import analytics.AnalyticsProvider
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.blongho.country_data.Currency
import helpers.ActivityHelpers.resourceHelper
import helpers.ActivityHelpers.hasPermissions
import helpers.ActivityHelpers.openAppSettings
import extensions.showToast
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import receipts.scanner.database.entity.InvoiceCategory
import receipts.scanner.database.entity.InvoiceImage
import receipts.scanner.database.entity.InvoiceItem
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateActivity

/**
 * Handles the results delivered to [ManualCreateActivity]; [kind] selects which result is expected.
 */
class ManualCreateCallback<T> (
    private val activity: ManualCreateActivity,
    private val kind: Int
): ActivityResultCallback<T>, KeyboardVisibilityEventListener, (OnBackPressedCallback) -> Unit {

    /**
     * Back presses go straight to the activity's own handler.
     */
    override fun invoke(callback: OnBackPressedCallback) = activity.handleOnBackPressed()

    override fun onVisibilityChanged(hasFocus: Boolean) {
        // A false value means the keyboard has just closed, so focus is dropped from whichever
        // view held it.
        if (!hasFocus) {
            activity.window?.currentFocus?.clearFocus()
        }
    }

    override fun onActivityResult(result: T) {
        when(kind) {
            0 -> {
                val map = result as Map<*, Boolean>

                if (hasPermissions(activity, activity.requiredPermissions)) {
                    // hasPendingPermission picks the source that asked for permission: true
                    // resumes the gallery pick, and false starts a camera capture.
                    if (activity.hasPendingPermission) {
                        activity.pickImageFromGallery()
                    } else {
                        activity.lifecycleScope.launch {
                            CameraCaptureCoroutine(activity).run()
                        }
                    }
                } else {
                    // While any required permission is still missing, the user is sent to the
                    // app's settings page to grant it.
                    showToast(activity, R.string.camera_permission_msg)
                    openAppSettings(activity, activity.packageName)
                }
            }
            1 -> {
                val activityResult = (result as ActivityResult)
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val category = activityResult.data?.getParcelableExtra<InvoiceCategory?>("key_category")
                    if (category != null){
                        // A resource id of 0 means the name has no string resource, so it is shown
                        // raw; otherwise the localized string is shown.
                        val categoryNameId = resourceHelper(activity).getResourceId(category.name ?: "")
                        if(categoryNameId == 0) {
                            activity.binding.categoryText.setText(category.name)
                        }else {
                            activity.binding.categoryText.setText(categoryNameId)
                        }
                        // The draft stores only the category id; the text above is for display.
                        activity.draft.invoice.categoryID = category.id
                    }
                }
            }
            2 -> {
                val activityResult = (result as ActivityResult)
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Only the symbol is displayed; the draft is not touched here.
                    val currency = activityResult.data?.getParcelableExtra<Currency?>("key_currency")
                    if (currency != null) {
                        activity.binding.currencyText.setText(
                            currency.symbol
                        )
                    }
                }
            }
            3 -> {
                // A null Uri, as from a cancelled pick, is passed on, and
                // PickGalleryImageCoroutine then does nothing.
                val imageUri = result as Uri?
                activity.lifecycleScope.launch {
                    PickGalleryImageCoroutine(imageUri, activity).run()
                }
            }
            4 -> {
                val saved = result as Boolean
                if (saved) {
                    val bundle = Bundle()
                    bundle.putString("action", "User pick image from camera")
                    AnalyticsProvider.getAnalytics().logEvent("manual_create_screen", bundle)

                    // photoFile was set by CameraCaptureCoroutine before the launch. A new list is
                    // assigned rather than the old one being mutated.
                    val image = InvoiceImage(activity.photoFile?.path)

                    activity.draft.images = activity.draft.images + image

                    activity.addImageView(image)
                }
            }
            else -> {
                val activityResult = (result as ActivityResult)

                if (activityResult.resultCode == Activity.RESULT_OK) {

                    val data: Intent? = activityResult.data
                    // Each element is cast to InvoiceItem, so any other element type throws. A
                    // missing or non-list extra gives null, and nothing changes.
                    val items = (data?.getSerializableExtra("key_invoice_items") as? List<*>)?.map { it as InvoiceItem }
                    if (items != null) {
                        // Lists compare by content, so getting the same items back leaves the
                        // count and the total untouched.
                        if(activity.draft.items != items) {
                            activity.draft.items = items
                            activity.binding.itemsCountText.setText(
                                activity.getString(
                                    R.string.no_of_items_format,
                                    items.size
                                )
                            )

                            // The total is recomputed from item prices alone, so prices 3 and 4
                            // give 7, overwriting whatever the total field held.
                            val total = items.sumOf { item ->
                                item.price
                            }
                            activity.binding.totalText.setText(total.toString())
                        }
                    }
                }
            }
        }
    }
}
