/*
 * Robolectric tests for the invoice form. newForm() opens it from the new-invoice options. The
 * block passed to answer() acts on the category, currency or items screen that the form opened for
 * a result. save() taps btnCamera, which these tests use as the save action, and returns the
 * invoice id from the preview intent it starts. The tests fill and save a new invoice, edit one
 * from its preview, and check validation order, camera permissions and the image limit. Results
 * are checked through the DAOs, journal entries and backups. WorkManager and the FileProvider root
 * cache are reset before each test, and sign-in is cleared after it.
 */
package receipts.scanner.receiptscanner.manual

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.core.content.FileProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.blongho.country_data.Currency
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.internal.Storage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import receipts.scanner.database.entity.Invoice
import receipts.scanner.database.entity.InvoiceCategory
import receipts.scanner.database.entity.InvoiceImage
import receipts.scanner.database.entity.InvoiceItem
import receipts.scanner.receiptscanner.Launch
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.manual.Screens.answer
import receipts.scanner.receiptscanner.manual.Screens.app
import receipts.scanner.receiptscanner.manual.Screens.backups
import receipts.scanner.receiptscanner.manual.Screens.click
import receipts.scanner.receiptscanner.manual.Screens.db
import receipts.scanner.receiptscanner.manual.Screens.dialog
import receipts.scanner.receiptscanner.manual.Screens.journal
import receipts.scanner.receiptscanner.manual.Screens.row
import receipts.scanner.receiptscanner.manual.Screens.type
import receipts.scanner.receiptscanner.ui.category.CategoriesActivity
import receipts.scanner.receiptscanner.ui.currency.CurrencyActivity
import receipts.scanner.receiptscanner.ui.invoice.NewInvoiceOptionsActivity
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateActivity
import receipts.scanner.receiptscanner.ui.invoice.manual.items.AddItemsActivity
import receipts.scanner.receiptscanner.ui.invoice.preview.InvoicePreviewActivity
import java.io.File

/** The invoice form: filled through the screens it opens, saved, edited, checked. */
@RunWith(RobolectricTestRunner::class)
class ManualCreateActivityTest {
    @Before
    fun setUp() {
        // Sets up a test WorkManager so code using WorkManager can run under Robolectric.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // FileProvider keeps the roots it read in a static map, but each test has its own files directory.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun signOut() = Storage.getInstance(app).clear()

    /** The empty form, opened from the new-invoice options as a user does. */
    private fun newForm(): ManualCreateActivity {
        val options = Launch.start(Intent(app, NewInvoiceOptionsActivity::class.java))
        options.findViewById<View>(R.id.btnScanManually)!!.performClick()
        // Clears the form's recorded started activities so later checks see only what the test
        // itself triggers.
        return (Launch.next(options) as ManualCreateActivity).also { shadowOf(it).clearNextStartedActivities() }
    }

    /** Saves the form and gives the id of the invoice whose preview it opens. */
    private fun save(form: ManualCreateActivity): Long {
        // Cleared so that startedBy sees only the preview this save opens.
        shadowOf(form).clearNextStartedActivities()
        form.binding.btnCamera.performClick()
        val preview = Launch.startedBy(form)
        assertEquals(InvoicePreviewActivity::class.java.name, preview.component?.className)
        // A missing extra gives -1, which matches no invoice.
        return preview.getLongExtra("invoice_id", -1)
    }

    /** Picks [name] in the gallery (photo picker) for the form: its copy becomes the form's last image. */
    private fun pickFromGallery(form: ManualCreateActivity, name: String, uri: Uri = Uri.parse("content://media/picker/0/$name")) {
        // The count before picking lets the wait below detect the new image.
        val images = form.draft.images.size
        form.binding.btnAdd.performClick()
        dialog().click(R.id.btnPhoto)
        val picker = shadowOf(form).nextStartedActivityForResult
        // Registers "photo <name>" as the content behind the URI so the form has bytes to read.
        shadowOf(app.contentResolver).registerInputStream(uri, "photo $name".byteInputStream())
        // Answers the picker as if the user chose the URI.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        Launch.settle { form.draft.images.size > images }
        // The form's image file holds the registered text, so the form copied the picked bytes
        // into a file of its own.
        assertEquals("photo $name", File(form.draft.images.last().imagePath!!).readText())
    }

    @Test
    fun invoiceWithCategoryCurrencyItemsAndPhotoIsSavedAndPreviewed() {
        val form = newForm()
        form.binding.tvCategory.performClick()
        answer(form, CategoriesActivity::class.java) { screen ->
            screen.binding.btnAdd.performClick()
            dialog().type(R.id.etName, "Travel")
            dialog().click(R.id.btnAddCategory)
            Launch.settle { screen.adapter.items.isNotEmpty() }
            // Row 0 is the category just added, since new categories are listed first.
            row(screen.binding.rvCategory, 0).performClick()
        }
        var yen: Currency? = null
        form.binding.tvCurrency.performClick()
        answer(form, CurrencyActivity::class.java) { screen ->
            screen.binding.etSearch.setText("JPY")
            Launch.settle { screen.adapter.items.size == 1 }
            yen = screen.adapter.items.single() as Currency
            row(screen.binding.rvCurrency, 0).performClick()
        }
        // Tapping tvPaymentMethod opens the items screen.
        form.binding.tvPaymentMethod.performClick()
        answer(form, AddItemsActivity::class.java) { screen ->
            for ((name, quantity, price) in listOf(Triple("Tea", "2", "1.5"), Triple("Cake", "1", "4"))) {
                screen.binding.btnAdd.performClick()
                dialog().type(R.id.etName, name)
                dialog().type(R.id.etQuantity, quantity)
                dialog().type(R.id.etUnitPrice, price)
                dialog().click(R.id.btnAdd)
            }
            screen.binding.btnBack.performClick()
        }
        // Permissions are granted first so the camera opens without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        form.binding.btnAdd.performClick()
        dialog().click(R.id.btnCamera)
        var camera: ShadowActivity.IntentForResult? = null
        Launch.settle { shadowOf(form).nextStartedActivityForResult?.also { camera = it } != null }
        val photo = form.photoFile!!
        // The capture intent must point EXTRA_OUTPUT at the FileProvider URI of the form's
        // photoFile, under the authority packageName.provider.
        assertEquals(FileProvider.getUriForFile(app, "${app.packageName}.provider", photo), camera!!.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))
        // Stands in for the camera writing the photo. The result below carries no data because the
        // output goes to EXTRA_OUTPUT.
        photo.writeText("photo")
        shadowOf(form).receiveResult(camera!!.intent, Activity.RESULT_OK, null)
        form.binding.etVendorName.setText("Corner Cafe")
        form.binding.tvDate.performClick()
        (dialog() as DatePickerDialog).run { updateDate(2024, 2, 14); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        Launch.settle()

        // tvPaymentMethod now shows the item count, 2, and the total is 3.0 + 4.0 = 7.0. One image
        // view is shown.
        assertEquals(listOf("Travel", "JPY", yen!!.symbol, app.getString(R.string.no_of_items_format, 2), "7.0", "1"),
            with(form.binding) { listOf(tvCategory.text, yen!!.code, tvCurrency.text, tvPaymentMethod.text, etTotal.text, layoutImages.childCount).map { it.toString() } })
        val saved = runBlocking { db.invoiceDao.getById(save(form)) }!!
        assertEquals(app.getString(R.string.receipt_saved_successfully), ShadowToast.getTextOfLatestToast())
        // DatePickerDialog months are zero-based, so month 2 is stored as March.
        assertEquals(listOf("Corner Cafe", 7.0, "Travel", "March 14, 2024"), listOf(saved.invoice.vendorName, saved.invoice.total, saved.invoiceCategory!!.name, saved.invoice.date))
        assertEquals(listOf("Tea 2 x 1.5 = 3.0", "Cake 1 x 4.0 = 4.0"), saved.items.map { "${it.title} ${it.quantity} x ${it.unitPrice} = ${it.price}" })
        assertEquals(listOf(photo.path), saved.images.map { it.imagePath })
        // The category is journaled first, then the invoice, its image and its two items.
        assertEquals(listOf("CATEGORY CREATE", "INVOICE CREATE", "INVOICE_IMAGE CREATE", "INVOICE_ITEM CREATE", "INVOICE_ITEM CREATE"), journal())
        // Not signed in, so the save leaves no backup.
        assertTrue(backups().isEmpty())
        assertTrue(form.isFinishing)
    }

    @Test
    fun editFromThePreviewUpdatesTheInvoiceAndBacksItUp() {
        val id = runBlocking {
            // insert returns the new category id. insertOrUpdate returns the invoice id, which
            // links the item and the image.
            val category = db.categoryDao.insert(InvoiceCategory("Travel", "receipts.scanner.receiptscanner:drawable/ic_custom_1", 0))
            db.invoiceDao.insertOrUpdate(Invoice(vendorName = "Corner Cafe", total = 7.0, categoryID = category)).also {
                db.invoiceItemDao.insert(InvoiceItem("Tea", 3.5, 2, 7.0, it))
                db.invoiceImageDao.insert(InvoiceImage(File(app.filesDir, "a.jpg").path, it))
            }
        }
        GoogleSignIn.signIn(app, "user@example.com", "token")
        val preview = Launch.start(Intent(app, InvoicePreviewActivity::class.java).putExtra("invoice_id", id)) as InvoicePreviewActivity
        // Waits for the preview to load its invoice before the edit action is used.
        Launch.settle { preview.invoiceData != null }
        preview.binding.toolbar.menu.performIdentifierAction(R.id.action_edit, 0)
        val edit = shadowOf(preview).nextStartedActivityForResult
        // Starts the form straight from the preview's edit intent.
        val form = Launch.start(edit.intent) as ManualCreateActivity
        assertEquals(listOf(app.getString(R.string.edit_receipt), "Travel", "Corner Cafe", "7.0", "1"),
            with(form.binding) { listOf(titleText.text, tvCategory.text, etVendorName.text, etTotal.text, layoutImages.childCount).map { it.toString() } })
        // Removes the only image.
        form.binding.layoutImages.getChildAt(0).findViewById<View>(R.id.btnRemove)!!.performClick()
        form.binding.etVendorName.setText("Corner Bistro")
        // The same id comes back, so the save updated the invoice rather than creating one.
        assertEquals(id, save(form))
        val saved = runBlocking { db.invoiceDao.getById(id) }!!
        // Still one invoice, with its item kept and no images.
        assertEquals(listOf("Corner Bistro", 1, 1, 0), listOf(saved.invoice.vendorName, runBlocking { db.invoiceDao.getAll() }.size, saved.items.size, saved.images.size))
        // The expected journal holds the invoice and item updates, with no entry for the removed
        // image.
        assertEquals(listOf("INVOICE UPDATE", "INVOICE_ITEM UPDATE"), journal())
        // Signed in here, so the update leaves one backup.
        assertEquals(1, backups().size)
    }

    @Test
    fun saveAsksForCategoryThenVendorThenTotal() {
        val form = newForm()
        // Cleared so the total check can fail once the earlier fields pass.
        form.binding.etTotal.setText("")
        form.binding.btnCamera.performClick()
        Launch.settle()
        assertEquals(app.getString(R.string.select_category), form.binding.tvCategory.error)
        form.binding.tvCategory.performClick()
        val categories = shadowOf(form).nextStartedActivityForResult
        // Delivers a category result directly, without going through the categories screen.
        shadowOf(form).receiveResult(categories.intent, Activity.RESULT_OK, Intent().putExtra("key_category", InvoiceCategory("Food", "", 0, id = 4)))
        // Cleared so the final check sees only what the later save taps start.
        shadowOf(form).clearNextStartedActivities()
        form.binding.btnCamera.performClick()
        Launch.settle()
        // Choosing a category clears its error, so the vendor name is checked next.
        assertEquals(listOf(null, app.getString(R.string.invalid_input)), listOf(form.binding.tvCategory.error, form.binding.etVendorName.error?.toString()))
        form.binding.etVendorName.setText("Cafe")
        form.binding.btnCamera.performClick()
        Launch.settle()
        assertEquals(listOf(null, app.getString(R.string.invalid_total)), listOf(form.binding.etVendorName.error, form.binding.etTotal.error?.toString()))
        // A comma decimal is rejected too. The old error is cleared first so the assertion sees a
        // newly set one.
        form.binding.etTotal.setText("12,50")
        form.binding.etTotal.error = null
        form.binding.btnCamera.performClick()
        Launch.settle()
        assertEquals(app.getString(R.string.invalid_total), form.binding.etTotal.error?.toString())
        assertTrue(runBlocking { db.invoiceDao.getAll() }.isEmpty())
        // No invoice is saved and no preview opens.
        assertNull(shadowOf(form).nextStartedActivity)
    }

    @Test
    fun theCameraWaitsForItsPermissions() {
        // Runs once denied and once granted, each time on a fresh form.
        val opened = listOf(false, true).map { granted ->
            val form = newForm()
            form.binding.btnAdd.performClick()
            dialog().click(R.id.btnCamera)
            Launch.settle()
            val request = shadowOf(form).lastRequestedPermission
            // Also granted on the shadow app so later permission checks pass.
            if (granted) shadowOf(app).grantPermissions(*request.requestedPermissions)
            // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED.
            form.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { if (granted) 0 else -1 })
            var action: String? = null
            // Waits until the form starts either the app-details settings or the image capture
            // intent, and records which one.
            Launch.settle { shadowOf(form).nextStartedActivity?.action?.also { action = it } in listOf(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, MediaStore.ACTION_IMAGE_CAPTURE) }
            action
        }
        // A denial leads to the app's settings page; a grant leads to the camera.
        assertEquals(listOf(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, MediaStore.ACTION_IMAGE_CAPTURE), opened)
        // After both runs, the camera permission message is expected as the latest toast.
        assertEquals(app.getString(R.string.camera_permission_msg), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aThirdImageIsRefused() {
        val form = newForm()
        pickFromGallery(form, "a.jpg")
        // A photo the app already keeps in its pictures folder stays whole.
        val kept = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "b.jpg").apply { writeText("photo b.jpg") }
        // Passed as a file URI to a file in the app's pictures folder.
        pickFromGallery(form, "b.jpg", Uri.fromFile(kept))
        form.binding.btnAdd.performClick()
        dialog().click(R.id.btnPhoto)
        assertEquals(app.getString(R.string.image_limit_reached), ShadowToast.getTextOfLatestToast())
        // The third attempt starts no picker, and the form still shows two images.
        assertNull(shadowOf(form).nextStartedActivityForResult)
        assertEquals(2, form.binding.layoutImages.childCount)
    }
}
