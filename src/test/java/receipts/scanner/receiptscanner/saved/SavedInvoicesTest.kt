/*
 * Drives the saved-invoice list, the vendor search and the invoice preview under Robolectric
 * against the app's real database, which seed fills before each test with two categories and three
 * invoices. Each screen is built from the intent the screen before it started. waitFor idles the
 * main looper until a condition gives a non-null value, because lists and views fill in
 * asynchronously. Assertions read back what the screens display, the rows in the database, the
 * backup journal in cacheInvoiceDao and the image files on disk. One test also reads the files a
 * Drive server holds after the backup worker runs.
 */
package receipts.scanner.receiptscanner.saved

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import backup.BackupEvent
import backup.EntityType
import com.blongho.country_data.World
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.items.BindingViewHolder
import receipts.scanner.receiptscanner.databinding.InvoiceItemBinding
import app.di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import receipts.scanner.database.AppDatabase
import receipts.scanner.database.entity.Invoice
import receipts.scanner.database.entity.InvoiceCategory
import receipts.scanner.database.entity.InvoiceImage
import receipts.scanner.database.entity.InvoiceItem
import receipts.scanner.receiptscanner.MainApp
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.service.BackupWorker
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateActivity
import receipts.scanner.receiptscanner.ui.invoice.preview.InvoicePreviewActivity
import receipts.scanner.receiptscanner.ui.main.MainActivity
import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceActivity
import receipts.scanner.receiptscanner.ui.saved.search.InvoiceSearchActivity
import savedinvoices.SavedInvoiceAdapter
import servers.DriveServer
import java.io.File

/** Saved invoices by category, the vendor search and the invoice preview. */
@RunWith(RobolectricTestRunner::class)
class SavedInvoicesTest {
    private val app: MainApp = ApplicationProvider.getApplicationContext()
    /**
     * The database comes from the app's generated component, so it is the same instance the
     * activities under test read and write.
     */
    private val db = (app.generatedComponent() as SingletonComponentImpl).databaseProvider.get() as AppDatabase
    /**
     * Id of the "Cafe" invoice, set by seed; tests compare against it to see which invoice a
     * click, edit or delete reached.
     */
    private var cafe = 0L

    @Before
    fun seed(): Unit = runBlocking {
        val icon = app.resources.getResourceName(R.drawable.ic_custom_1)
        // Cafes is inserted before Bars, which lets the tab test show that the tabs are not in
        // insertion order.
        val cafes = db.categoryDao.insert(InvoiceCategory("Cafes", icon, 0))
        val bars = db.categoryDao.insert(InvoiceCategory("Bars", icon, 0))
        // Saved dates 1000, 2000 and 3000 give the newest-first order Cake shop, Bar, Cafe. Cafe
        // gets two images, Bar none and Cake shop one, so the preview has two pages and the
        // thumbnail test has an invoice without images.
        cafe = save("Cafe", cafes, 1_000L, 2)
        save("Bar", bars, 2_000L, 0)
        save("Cake shop", cafes, 3_000L, 1)
    }

    /** An invoice with [images] photos and two items, put in the database the way the invoice screen saves it. */
    private suspend fun save(vendor: String, category: Long, savedDate: Long, images: Int): Long {
        val id = db.invoiceDao.insert(Invoice(date = "01/02/2024", total = 7.5, vendorName = vendor, categoryID = category, savedDate = savedDate))
        // Each image is a real file named from the vendor and index, such as Cafe0.jpg, holding
        // the text "photo", so deletion and backup can be checked on disk.
        repeat(images) { db.invoiceImageDao.insert(InvoiceImage(File(app.filesDir, "$vendor$it.jpg").apply { writeText("photo") }.path, id)) }
        // The two items come to 5.0 + 2.5 = 7.5, matching the invoice total.
        db.invoiceItemDao.insert(InvoiceItem("tea", 2.5, 2, 5.0, id))
        db.invoiceItemDao.insert(InvoiceItem("cake", 2.5, 1, 2.5, id))
        return id
    }

    /**
     * Tries 400 times with 20 ms sleeps, so about 8 seconds of waiting. It idles the main looper
     * before each check so posted work runs, returns the first non-null value and otherwise fails
     * the test with an AssertionError.
     */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Builds whichever activity class the intent names and runs it through setup (create, start,
     * resume). The caller chooses the type, so a mismatch only surfaces as a ClassCastException
     * where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> start(intent: Intent) =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()

    private fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick()

    /**
     * Goes through the main screen's button instead of starting SavedInvoiceActivity directly, so
     * the intent under test is the one MainActivity builds.
     */
    private fun openSaved(): SavedInvoiceActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.click(R.id.btnSavedInvoices)
        return start(shadowOf(main).nextStartedActivity)
    }

    /**
     * Waits for the adapter to be set, since it can still be null right after the screen starts,
     * then lists the vendor names in adapter order.
     */
    private fun vendors(list: RecyclerView) = (waitFor { list.adapter } as SavedInvoiceAdapter).items.map { it.invoice.vendorName }

    /** The preview of invoice [id], once it shows the invoice. */
    private fun openPreview(id: Long): InvoicePreviewActivity =
        start<InvoicePreviewActivity>(Intent(app, InvoicePreviewActivity::class.java).putExtra("invoice_id", id))
            .also { p -> waitFor<CharSequence> { p.binding.vendorNameText.text.takeIf { it.isNotEmpty() } } }

    @Test
    fun savedInvoicesShowAnAllTabAndATabPerCategoryAndARowOpensItsPreview() {
        val saved = openSaved()
        val tabs = saved.binding.tabLayout
        // Tabs appear once the categories load, so the test waits for all three: ALL plus one per
        // category.
        waitFor { tabs.tabCount.takeIf { it == 3 } }
        // Bars precedes Cafes even though Bars was inserted second.
        assertEquals(listOf("ALL", "Bars", "Cafes"), (0..2).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvCategory)!!.text.toString() })
        val list = saved.binding.recyclerView
        // Newest saved first: 3000, 2000, 1000.
        assertEquals(listOf("Cake shop", "Bar", "Cafe"), vendors(list))
        // Row 2 is Cafe, the oldest. Waiting for a click listener makes sure the row is bound
        // before it is clicked.
        waitFor { list.findViewHolderForAdapterPosition(2)?.itemView?.takeIf { it.hasOnClickListeners() } }!!.performClick()
        val intent = shadowOf(saved).nextStartedActivity
        assertEquals(InvoicePreviewActivity::class.java.name, intent.component!!.className)
        assertEquals(cafe, intent.getLongExtra("invoice_id", -1))
    }

    @Test
    fun aRowReboundToAnInvoiceWithoutImagesDropsItsThumbnail() {
        // A real 40×40 PNG replaces the text in Cake shop0.jpg, so the thumbnail can decode and
        // the row has a drawable to lose later.
        val photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        File(app.filesDir, "Cake shop0.jpg").outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val list = openSaved().binding.recyclerView
        assertEquals("Cake shop", waitFor { vendors(list).firstOrNull() })
        // Waits until row 0, Cake shop, actually shows its thumbnail, so a null drawable
        // afterwards can only come from the rebind.
        val row = waitFor { (list.findViewHolderForAdapterPosition(0) as BindingViewHolder?)?.takeIf { (it.binding as InvoiceItemBinding).imageViewThumbnail.drawable != null } }
        val binding = row.binding as InvoiceItemBinding
        // As the list does when it recycles the row for the invoice without images.
        list.adapter!!.onBindViewHolder(row, 1)
        waitFor { binding.textViewVendor.text.takeIf { it == "Bar" } }
        // Bar has no images, so the old Cake shop thumbnail must not stay on the reused view.
        assertNull(binding.imageViewThumbnail.drawable)
    }

    @Test
    fun switchingTabsListsTheInvoicesOfThatCategoryNewestFirst() {
        val saved = openSaved()
        val tabs = saved.binding.tabLayout
        waitFor { tabs.tabCount.takeIf { it == 3 } }
        // Tab 2 is Cafes, tab 1 Bars and tab 0 ALL. Each expected list is newest first, and the
        // loop ends on ALL to check that all three come back after filtering.
        for ((tab, expected) in listOf(2 to listOf("Cake shop", "Cafe"), 1 to listOf("Bar"), 0 to listOf("Cake shop", "Bar", "Cafe"))) {
            tabs.getTabAt(tab)!!.select()
            waitFor { vendors(saved.binding.recyclerView).takeIf { it == expected } }
        }
    }

    @Test
    fun searchFindsInvoicesByVendorNamePrefixAndARowOpensItsPreview() {
        val saved = openSaved()
        saved.click(R.id.searchField)
        // The search screen is started from the intent the saved screen issued when the search
        // field was clicked.
        val search: InvoiceSearchActivity = start(shadowOf(saved).nextStartedActivity)
        val list = search.binding.recyclerView
        // Before any query is typed, all three invoices are expected.
        waitFor { vendors(list).takeIf { it.size == 3 } }
        val field = search.binding.toolbar.menu.findItem(R.id.action_search).actionView as SearchView
        // "Ca" matches Cake shop and Cafe but not Bar, and the two stay in newest-first order.
        field.setQuery("Ca", false)
        waitFor { vendors(list).takeIf { it.size == 2 } }
        assertEquals(listOf("Cake shop", "Cafe"), vendors(list))
        field.setQuery("Caf", false)
        // "Caf" narrows the list to Cafe alone, so matching follows the prefix typed so far.
        waitFor { vendors(list).takeIf { it == listOf("Cafe") } }
        waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.hasOnClickListeners() } }!!.performClick()
        assertEquals(cafe, shadowOf(search).nextStartedActivity.getLongExtra("invoice_id", -1))
    }

    @Test
    fun anEmptySearchListsEveryInvoiceAndAnUnknownNameNone() {
        // Started directly, without an intent from the saved screen.
        val search = Robolectric.buildActivity(InvoiceSearchActivity::class.java).setup().get()
        val list = search.binding.recyclerView
        val field = search.binding.toolbar.menu.findItem(R.id.action_search).actionView as SearchView
        // "Zed" matches no vendor; clearing the query afterwards must bring back all three rows.
        field.setQuery("Zed", false)
        waitFor { vendors(list).takeIf { it.isEmpty() } }
        field.setQuery("", false)
        waitFor { vendors(list).takeIf { it.size == 3 } }
    }

    @Test
    fun previewShowsTheStoredInvoiceAndPagesThroughItsImages() {
        val p = openPreview(cafe)
        // save passes no currency, and the preview is expected to show the first currency in
        // World's list, with its symbol before the total.
        val currency = World.getAllCurrencies()[0]
        val shown = with(p.binding) { listOf(vendorNameText, dateText, categoryText, currencyText, totalText, itemCountText, pageNumberText) }
        // Also waits for the page counter, which may be filled later than the vendor name that
        // openPreview waited for.
        waitFor { p.binding.pageNumberText.text.takeIf { it.isNotEmpty() } }
        // The item count of 2 is the two seeded items, and 1/2 is the first of Cafe's two images.
        assertEquals(listOf("Cafe", "01/02/2024", "Cafes", currency.name, "${currency.symbol} 7.5", "2", "1/2"), shown.map { it.text.toString() })
        p.binding.nextButton.performClick()
        waitFor { p.binding.pageNumberText.text.takeIf { it == "2/2" } }
        p.binding.previousButton.performClick()
        waitFor { p.binding.pageNumberText.text.takeIf { it == "1/2" } }
    }

    @Test
    fun aPreviewWithoutAnInvoiceIdSaysSoAndCloses() {
        // Started with no invoice_id extra.
        val p = Robolectric.buildActivity(InvoicePreviewActivity::class.java).setup().get()
        assertEquals(app.getString(R.string.invalid_invoice), ShadowToast.getTextOfLatestToast())
        assertTrue(p.isFinishing)
    }

    @Test
    fun editingFromThePreviewSavesTheChangeAndShowsIt() {
        val p = openPreview(cafe)
        // Edit starts the manual form for a result. The test starts that form itself and later
        // hands its result back by hand.
        p.binding.toolbar.menu.performIdentifierAction(R.id.action_edit, 0)
        val edit = shadowOf(p).nextStartedActivityForResult.intent
        val manual: ManualCreateActivity = start(edit)
        // Waits until the form has loaded the stored vendor before changing it, so the load cannot
        // overwrite the edit.
        waitFor { manual.binding.etVendorName.text.takeIf { it.toString() == "Cafe" } }
        manual.binding.etVendorName.setText("Cafe Nero")
        // Clicking btnCamera is expected to save the form and finish it.
        manual.binding.btnCamera.performClick()
        waitFor { manual.takeIf { it.isFinishing } }
        // Robolectric does not pass results between activities on its own, so the form's result
        // code and intent are handed to the preview here.
        shadowOf(p).receiveResult(edit, shadowOf(manual).resultCode, shadowOf(manual).resultIntent)
        waitFor { p.binding.vendorNameText.text.takeIf { it == "Cafe Nero" } }
        // Editing must keep both of Cafe's images.
        assertEquals(2, runBlocking { db.invoiceDao.getById(cafe) }!!.images.size)
    }

    /** Deletes the invoice from its preview's menu, confirming in the dialog. */
    private fun delete(id: Long) {
        val p = openPreview(id)
        p.binding.toolbar.menu.performIdentifierAction(R.id.action_delete, 0)
        // btnYes confirms in the dialog that the delete action opens.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes)!!.performClick()
        waitFor { p.takeIf { it.isFinishing } }
        // After deleting, the preview must finish with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(p).resultCode)
    }

    @Test
    fun deletingFromThePreviewRemovesTheInvoiceItsItemsAndImagesAndJournalsThem() {
        // Loaded before deleting, so the ids and file paths of its items and images are still
        // known afterwards.
        val cafeInvoice = runBlocking { db.invoiceDao.getById(cafe) }!!
        delete(cafe)
        runBlocking {
            assertEquals(listOf("Cake shop", "Bar"), db.invoiceDao.getAll().map { it.invoice.vendorName })
            // All of Cafe's items and images must be gone, not just the invoice row.
            assertTrue((cafeInvoice.items.map { db.invoiceItemDao.getById(it.id) } + cafeInvoice.images.map { db.invoiceImageDao.getById(it.id) }).all { it == null })
            // Every journal entry must be a DELETE; the entries are then compared as (type, source
            // id) pairs.
            val deleted = db.cacheInvoiceDao.getAll().map { assertEquals(BackupEvent.DELETE, it.backupEvent); it.backupEventFor to it.srcId }
            // The journal lists the invoice first, then its items, then its images.
            assertEquals(listOf(EntityType.INVOICE to cafe) + cafeInvoice.items.map { EntityType.INVOICE_ITEM to it.id } +
                cafeInvoice.images.map { EntityType.INVOICE_IMAGE to it.id }, deleted)
        }
        // The image file on disk must be removed too, not only its row.
        assertFalse(File(cafeInvoice.images[0].imagePath!!).exists())
    }

    @Test
    fun deletingWhileSignedInTakesTheInvoiceOutOfTheBackup() {
        // A synchronous executor with the app's worker factory lets BackupWorker run inline with
        // its injected dependencies.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setWorkerFactory(app.workerFactory).setExecutor(SynchronousExecutor()).build()
        )
        val drive = DriveServer.start()
        try {
            // The token given here is the one that read uses to look up files on the Drive server.
            GoogleSignIn.signIn(app, "user@example.com", "token-1")
            WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(BackupWorker::class.java))
            val unfinished = WorkQuery.fromStates(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING)
            fun backup(): JsonObject {
                // Waits until no work is enqueued or running, so any backup set off by the last
                // change has finished before backup.json is read.
                waitFor { WorkManager.getInstance(app).getWorkInfos(unfinished).get().takeIf { it.isEmpty() } }
                return JsonParser.parseString(String(drive.read("token-1", "backup.json")!!)).asJsonObject
            }
            // Sorted so the order of invoices in the backup does not affect the check.
            fun vendors() = backup().getAsJsonArray("invoices").map { it.asJsonObject.get("vendorName").asString }.sorted()
            assertEquals(3, vendors().size)
            // Images are uploaded as separate files under the same names they have on disk.
            assertEquals("photo", String(drive.read("token-1", "Cafe0.jpg")!!))

            delete(cafe)
            assertEquals(listOf("Bar", "Cake shop"), vendors())
            // Six items before the delete, minus Cafe's two, leaves four.
            assertEquals(4, backup().getAsJsonArray("invoiceItems").size())
            // Cafe's image must also be removed from Drive.
            assertNull(drive.read("token-1", "Cafe0.jpg"))
        } finally {
            drive.stop()
            // Clearing the sign-in storage keeps later tests from starting signed in.
            Storage.getInstance(app).clear()
        }
    }
}
