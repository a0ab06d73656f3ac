/*
 * Runs backup and restore end to end. Invoices, categories and reports are saved through the app's
 * own view models, WorkManager runs the workers synchronously, and a local Drive server, started
 * per test, receives backup.json and the files. Once signed in through GoogleSignIn, saves enqueue
 * backups, and the backup screen, opened from the home screen, starts a full backup or a restore.
 * awaitWork waits for all work before each test reads the database, the server and toasts. setUp
 * seeds the default categories and tearDown stops the server and clears the stored sign-in, so
 * each test starts signed out.
 */
package receipts.scanner.receiptscanner.backup

import android.app.Activity
import android.app.Notification
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.category.listeners.saveCategoryCoroutine
import app.di.SingletonComponentImpl
import app.invoice.InvoiceDraft
import app.result.SaveState
import app.review.SaveCategoriesAction
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import persistence.insertInvoice
import receipts.scanner.database.AppDatabase
import receipts.scanner.database.entity.Invoice
import receipts.scanner.database.entity.InvoiceCategory
import receipts.scanner.database.entity.InvoiceImage
import receipts.scanner.database.entity.InvoiceItem
import receipts.scanner.database.entity.Report
import receipts.scanner.receiptscanner.MainApp
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.service.BackupWorker
import receipts.scanner.receiptscanner.ui.category.CategoriesViewModel
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateViewModel
import receipts.scanner.receiptscanner.ui.main.MainActivity
import receipts.scanner.receiptscanner.ui.main.MainViewModel
import receipts.scanner.receiptscanner.ui.reports.preview.ReportPreviewViewModel
import servers.DriveServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {
    private val app: MainApp = ApplicationProvider.getApplicationContext()
    private val db = (app.generatedComponent() as SingletonComponentImpl).databaseProvider.get() as AppDatabase
    /**
     * Started fresh in each setUp; its contents are read back to check what a backup uploaded.
     */
    private lateinit var drive: DriveServer

    @Before
    fun setUp() {
        // SynchronousExecutor runs work on the calling thread, and the app's worker factory builds
        // the workers with their dependencies.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setWorkerFactory(app.workerFactory).setExecutor(SynchronousExecutor()).build()
        )
        drive = DriveServer.start()
        // The default categories the first start of the home screen gives a new install.
        runBlocking { SaveCategoriesAction(MainViewModel(app, db.categoryDao))() }
    }

    @After
    fun tearDown() {
        drive.stop()
        // Clears the stored account, so the next test begins signed out and its saves enqueue no
        // backup until it signs in.
        Storage.getInstance(app).clear()
    }

    /** Waits until no work is left to run, letting the main looper deliver what the work posts. */
    private fun awaitWork() {
        val unfinished = WorkQuery.fromStates(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED)
        // Up to 400 rounds 50 ms apart, about 20 s, before failing.
        repeat(400) {
            // The state is read before the looper is idled, so the round that sees no work left
            // still delivers what the finished work posted before returning.
            val done = WorkManager.getInstance(app).getWorkInfos(unfinished).get().isEmpty()
            shadowOf(Looper.getMainLooper()).idle()
            if (done) return
            Thread.sleep(50)
        }
        fail("work did not finish")
    }

    /** The toast the finished work's LiveData shows, once the main looper has it. */
    private fun latestToast(): String? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the first toast found; after about 2 s of rounds it gives up with null.
            ShadowToast.getTextOfLatestToast()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** Saves an invoice with one image and two items the way the invoice screen does (InsertInvoiceJob). */
    private fun save(vendor: String, savedDate: Long, categoryID: Long = 1) {
        // The image file's text names its vendor, so a restored image can be matched to its
        // invoice.
        val image = File(app.filesDir, "$vendor.jpg").apply { writeText("photo of $vendor") }
        val draft = InvoiceDraft(
            Invoice(vendorName = vendor, total = 7.0, categoryID = categoryID, savedDate = savedDate),
            listOf(InvoiceImage(image.path)),
            listOf(InvoiceItem("tea", 2.5, 2, 5.0), InvoiceItem("cake", 2.0, 1, 2.0))
        )
        val viewModel = ManualCreateViewModel(app, db.invoiceDao, db.invoiceImageDao, db.invoiceItemDao, db.categoryDao, db.cacheInvoiceDao)
        // The save states are dropped; awaitWork then lets any backup work the save enqueued
        // finish.
        runBlocking { insertInvoice(viewModel, draft, FlowCollector<SaveState> { }) }
        awaitWork()
    }

    /**
     * Reads the backup.json stored for the signed-in account and fails if it is missing.
     */
    private fun backupJson() = JsonParser.parseString(String(drive.read("token-1", "backup.json")!!)).asJsonObject

    /**
     * Lists the given string field of each object in the named array.
     */
    private fun names(json: JsonObject, list: String, field: String) = json.getAsJsonArray(list).map { it.asJsonObject.get(field).asString }

    /**
     * Backup work is tagged with the worker's class name.
     */
    private fun backups() = WorkManager.getInstance(app).getWorkInfosByTag(BackupWorker::class.java.name).get()

    private fun Activity.view(id: Int): View = findViewById(id)!!

    /**
     * Opens the backup screen as a user does: it clicks the home screen's backup button and builds
     * whatever activity that starts.
     */
    private fun openBackupScreen(): ActivityController<Activity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.view(R.id.btnBackup).performClick()
        val intent = shadowOf(main).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    }

    @Test
    fun backsUpThreeInvoicesAndRestoresTheOneDeletedLocally() {
        GoogleSignIn.signIn(app, "user@example.com", "token-1")
        val screen = openBackupScreen().get()
        // savedDate values of 1000, 1001 and 1002 keep the vendor order when the invoices are
        // sorted later.
        listOf("Alpha", "Beta", "Gamma").forEachIndexed { i, vendor -> save(vendor, 1_000L + i) }
        assertEquals(3, backupJson().getAsJsonArray("invoices").size())
        assertEquals("photo of Beta", String(drive.read("token-1", "Beta.jpg")!!))
        // The cached changes are cleared once the backups succeed.
        assertEquals(0, runBlocking { db.cacheInvoiceDao.getAll() }.size)

        // Deleted on the phone the way the preview screen deletes, its photo lost too.
        val beta = runBlocking { db.invoiceDao.getAll() }.first { it.invoice.vendorName == "Beta" }
        runBlocking { db.invoiceDao.delete(beta.invoice) }
        File(beta.images[0].imagePath!!).delete()

        screen.view(R.id.btnRestore).performClick()
        awaitWork()

        // Sorted by savedDate, so the check does not depend on row order.
        val restored = runBlocking { db.invoiceDao.getAll() }.sortedBy { it.invoice.savedDate }
        assertEquals(listOf("Alpha", "Beta", "Gamma"), restored.map { it.invoice.vendorName })
        restored.forEach { invoice ->
            assertEquals(listOf("tea", "cake"), invoice.items.map { it.title })
            // Beta's photo file was deleted, so this also shows that the restore brings the image
            // back from Drive.
            assertEquals("photo of ${invoice.invoice.vendorName}", File(invoice.images.single().imagePath!!).readText())
        }
        assertEquals(app.getString(R.string.done), latestToast())
    }

    @Test
    fun categoryAndReportChangesAreMergedIntoTheBackupWhileSignedIn() {
        val categories = CategoriesViewModel(app, db.categoryDao, db.cacheInvoiceDao)
        runBlocking { categories.saveCategoryCoroutine(InvoiceCategory("Pets", null, 0)) }
        // Not signed in yet, so saving a category enqueues no backup.
        assertTrue(backups().isEmpty())

        val file = File(app.filesDir, "report_1.pdf").apply { writeText("%PDF March") }
        val report = Report("March", file.path, 7.0, 5_000L)
        // insert returns the new row id, which deleteReport needs later.
        report.id = runBlocking { db.reportDao.insert(report) }
        GoogleSignIn.signIn(app, "user@example.com", "token-1")
        runBlocking { categories.saveCategoryCoroutine(InvoiceCategory("Travel", null, 0)) }
        awaitWork()
        // Six seeded categories plus Pets, saved before sign-in, and Travel: the backup takes in
        // the earlier change too.
        assertEquals(8, backupJson().getAsJsonArray("categories").size())
        assertEquals(listOf("March"), names(backupJson(), "reports", "name"))
        assertEquals("%PDF March", String(drive.read("token-1", "report_1.pdf")!!))

        val pets = runBlocking { db.categoryDao.getLastByName("Pets") }!!.apply { name = "Pets and vet" }
        runBlocking { categories.saveCategoryCoroutine(pets) }
        awaitWork()
        runBlocking { ReportPreviewViewModel(app, db.reportDao, db.cacheInvoiceDao).deleteReport(report) }
        awaitWork()
        assertTrue("Pets and vet" in names(backupJson(), "categories", "name"))
        // The rename replaces the category's name in the backup rather than adding a second entry.
        assertFalse("Pets" in names(backupJson(), "categories", "name"))
        assertEquals(0, backupJson().getAsJsonArray("reports").size())
        // Deleting the report also removes its PDF from Drive.
        assertNull(drive.read("token-1", "report_1.pdf"))
        assertEquals(0, runBlocking { db.cacheInvoiceDao.getAll() }.size)

        // Drains every recorded service start, keeps those carrying notification id 3656 and
        // collects their titles.
        val titles = generateSequence { shadowOf(app).nextStartedService }
            .filter { it.getIntExtra("KEY_NOTIFICATION_ID", 0) == 3656 }
            .map { it.getParcelableExtra("KEY_NOTIFICATION", Notification::class.java)!!.extras.getString(Notification.EXTRA_TITLE) }
            .toSet()
        // Both the preparing and the in-progress notifications were shown during these backups.
        assertTrue(titles.containsAll(listOf(app.getString(R.string.prepare_for_backup), app.getString(R.string.backup_in_progress))))
    }

    @Test
    fun restoreKeepsTheInvoicesOnlyThisPhoneHasAndBacksThemUp() {
        GoogleSignIn.signIn(app, "user@example.com", "token-1")
        // Alpha reaches Drive while signed in.
        save("Alpha", 1_000L)
        // Another phone: its own invoice, saved before signing in to the same account.
        Storage.getInstance(app).clear()
        runBlocking {
            // Emptying all four tables, the change cache included, leaves Alpha only in the
            // backup.
            db.invoiceDao.deleteAll(); db.invoiceImageDao.deleteAll(); db.invoiceItemDao.deleteAll(); db.cacheInvoiceDao.deleteAll()
        }
        // Local is saved while signed out, so no backup uploads it.
        save("Local", 2_000L)
        GoogleSignIn.signIn(app, "user@example.com", "token-1")

        openBackupScreen().get().view(R.id.btnRestore).performClick()
        awaitWork()

        val invoices = runBlocking { db.invoiceDao.getAll() }.sortedBy { it.invoice.savedDate }
        // The restore merges: the backup's Alpha comes back and Local stays.
        assertEquals(listOf("Alpha", "Local"), invoices.map { it.invoice.vendorName })
        invoices.forEach { assertEquals(2, it.items.size); assertEquals(1, it.images.size) }
        assertEquals(listOf("Alpha", "Local"), names(backupJson(), "invoices", "vendorName"))
        // Local is then backed up, together with its photo.
        assertEquals("photo of Local", String(drive.read("token-1", "Local.jpg")!!))
    }

    @Test
    fun restoreKeepsThisPhonesInvoiceAndCategoryBesideAFullBackup() {
        // Another phone, with a category of its own, makes its first backup of three invoices.
        val categories = CategoriesViewModel(app, db.categoryDao, db.cacheInvoiceDao)
        runBlocking { categories.saveCategoryCoroutine(InvoiceCategory("Travel", null, 0)) }
        listOf("Alpha", "Beta", "Gamma").forEachIndexed { i, vendor -> save(vendor, 1_000L + i) }
        GoogleSignIn.signIn(app, "user@example.com", "token-1")
        // A full backup from the screen uploads Travel and the three invoices.
        openBackupScreen().get().view(R.id.btnBackup).performClick()
        awaitWork()
        // This phone: its own category where that phone has Travel, an invoice in it, and a Travel of its own.
        Storage.getInstance(app).clear()
        val snacks = runBlocking { db.categoryDao.getLastByName("Travel") }!!.apply { name = "Snacks" }
        runBlocking {
            db.invoiceDao.deleteAll(); db.invoiceImageDao.deleteAll(); db.invoiceItemDao.deleteAll()
            categories.saveCategoryCoroutine(snacks)
            categories.saveCategoryCoroutine(InvoiceCategory("Travel", null, 0))
        }
        // Kiosk is filed under Snacks by id.
        save("Kiosk", 4_000L, snacks.id)
        GoogleSignIn.signIn(app, "user@example.com", "token-1")

        openBackupScreen().get().view(R.id.btnRestore).performClick()
        awaitWork()

        val invoices = runBlocking { db.invoiceDao.getAll() }.sortedBy { it.invoice.savedDate }
        assertEquals(listOf("Alpha", "Beta", "Gamma", "Kiosk"), invoices.map { it.invoice.vendorName })
        invoices.forEach { invoice ->
            assertEquals(listOf("tea", "cake"), invoice.items.map { it.title })
            assertEquals("photo of ${invoice.invoice.vendorName}", File(invoice.images.single().imagePath!!).readText())
        }
        // Kiosk still points at Snacks after the restore.
        assertEquals("Snacks", invoices.last().invoiceCategory.name)
        val restoredCategories = runBlocking { db.categoryDao.findAll() }
        // One Snacks and one Travel remain. The restored Travel neither duplicates this phone's
        // Travel nor overwrites Snacks, which kept the id Travel had.
        assertEquals(listOf(1, 1), listOf("Snacks", "Travel").map { name -> restoredCategories.count { it.name == name } })
        val ids = names(backupJson(), "invoices", "id")
        // Four invoice ids in the backup, all distinct, so Kiosk shares no id with the restored
        // invoices.
        assertEquals(listOf(4, 4), listOf(ids.size, ids.toSet().size))
    }

    @Test
    fun restoringABackupWithNoInvoicesKeepsThePhonesInvoices() {
        GoogleSignIn.signIn(app, "user@example.com", "token-1")
        // Backs up a phone with no invoices, leaving a backup.json without any.
        openBackupScreen().get().view(R.id.btnBackup).performClick()
        awaitWork()
        Storage.getInstance(app).clear()
        save("Alpha", 1_000L)
        save("Beta", 2_000L)
        GoogleSignIn.signIn(app, "user@example.com", "token-1")

        openBackupScreen().get().view(R.id.btnRestore).performClick()
        awaitWork()

        val invoices = runBlocking { db.invoiceDao.getAll() }.sortedBy { it.invoice.savedDate }
        // Restoring the empty backup leaves both local invoices in place.
        assertEquals(listOf("Alpha", "Beta"), invoices.map { it.invoice.vendorName })
        invoices.forEach { assertEquals(2, it.items.size); assertEquals(1, it.images.size) }
    }

    @Test
    fun signingInOnTheBackupScreenTurnsBackupOn() {
        val controller = openBackupScreen()
        val screen = controller.get()
        // Signed out, the screen offers sign-in and hides the backup button.
        assertEquals(View.VISIBLE, screen.view(R.id.btnSignIn).visibility)
        assertEquals(View.GONE, screen.view(R.id.btnBackup).visibility)
        save("Alpha", 1_000L)
        // Saving while signed out starts no backup.
        assertTrue(backups().isEmpty())

        screen.view(R.id.btnSignIn).performClick()
        // The click starts the sign-in activity for a result; the test never delivers that result.
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", shadowOf(screen).nextStartedActivityForResult.intent.action)
        // The account picker signs in and hands the screen back.
        GoogleSignIn.signIn(app, "user@example.com", "token-1")
        // Pausing and resuming makes the screen read the sign-in state again.
        controller.pause().resume()
        assertEquals(View.GONE, screen.view(R.id.btnSignIn).visibility)
        screen.view(R.id.btnBackup).performClick()
        awaitWork()
        // The backup includes Alpha, which was saved before signing in.
        assertEquals(listOf("Alpha"), names(backupJson(), "invoices", "vendorName"))
        assertEquals(app.getString(R.string.done), latestToast())
    }

    @Test
    fun aFailedBackupKeepsItsChangesForTheNextOne() {
        GoogleSignIn.signIn(app, "user@example.com", "token-1")
        val screen = openBackupScreen().get()
        val url = System.getProperty(DriveServer.ROOT_URL)
        // Points the Drive client at another address for this save only, so its backup fails; the
        // address is put back afterwards.
        System.setProperty(DriveServer.ROOT_URL, "http://127.0.0.1:1/")
        save("Alpha", 1_000L)
        System.setProperty(DriveServer.ROOT_URL, url)
        assertEquals(WorkInfo.State.FAILED, backups().single().state)
        // The failed backup leaves its cached changes in place.
        assertEquals(4, runBlocking { db.cacheInvoiceDao.getAll() }.size)

        // Restoring with no backup on Drive makes one instead.
        screen.view(R.id.btnRestore).performClick()
        awaitWork()
        assertEquals(listOf("Alpha"), names(backupJson(), "invoices", "vendorName"))
        // The successful upload then empties the change cache.
        assertEquals(0, runBlocking { db.cacheInvoiceDao.getAll() }.size)
    }
}
