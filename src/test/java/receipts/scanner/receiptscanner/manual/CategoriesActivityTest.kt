/*
 * Robolectric tests for the categories screen over a database seeded with the app's default
 * categories plus any custom names passed to open(). A test WorkManager is set up before each
 * test, and stored sign-in is cleared after each so no test starts signed in. The tests check
 * picking, adding with validation, editing by long press, and search. They look at the adapter's
 * items, the rows shown, database rows, journal entries, backups and the result intent. Row
 * positions include an ad row at position 1, so the second category appears at row 2.
 */
package receipts.scanner.receiptscanner.manual

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.internal.Storage
import extensions.createDefaultCategories
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import receipts.scanner.database.entity.InvoiceCategory
import receipts.scanner.receiptscanner.Launch
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.manual.Screens.app
import receipts.scanner.receiptscanner.manual.Screens.backups
import receipts.scanner.receiptscanner.manual.Screens.click
import receipts.scanner.receiptscanner.manual.Screens.db
import receipts.scanner.receiptscanner.manual.Screens.dialog
import receipts.scanner.receiptscanner.manual.Screens.error
import receipts.scanner.receiptscanner.manual.Screens.journal
import receipts.scanner.receiptscanner.manual.Screens.row
import receipts.scanner.receiptscanner.manual.Screens.type
import receipts.scanner.receiptscanner.ui.category.CategoriesActivity

/** The categories screen: pick, add, edit and search categories. */
@RunWith(RobolectricTestRunner::class)
class CategoriesActivityTest {
    @Before
    fun workManager() = WorkManagerTestInitHelper.initializeTestWorkManager(app)

    @After
    fun signOut() = Storage.getInstance(app).clear()

    /** The screen as the invoice form opens it, over the default categories and [custom] ones. */
    private fun open(vararg custom: String): CategoriesActivity {
        // Custom categories all get the ic_custom_2 drawable name and tint 0. Six defaults are
        // inserted first, so the first custom category gets id 7.
        runBlocking { db.categoryDao.insertAll(*(app.createDefaultCategories() + custom.map { InvoiceCategory(it, "receipts.scanner.receiptscanner:drawable/ic_custom_2", 0) }).toTypedArray()) }
        return Launch.start(Intent(app, CategoriesActivity::class.java)) as CategoriesActivity
    }

    /**
     * Reads the adapter's items, which holds only categories; the ad row is not counted.
     */
    private fun names(screen: CategoriesActivity) = screen.adapter.items.map { (it as InvoiceCategory).name }

    private fun nameOnRow(screen: CategoriesActivity, position: Int) = row(screen.binding.rvCategory, position).findViewById<TextView>(R.id.tvName)!!.text.toString()

    @Test
    fun anAddedCategoryIsJournaledBackedUpAndPicked() {
        // Signed in here; with an account, the create is expected to leave one backup.
        GoogleSignIn.signIn(app, "user@example.com", "token")
        val screen = open()
        screen.binding.btnAdd.performClick()
        dialog().type(R.id.etName, "Travel")
        dialog().click(R.id.ivCustom3)
        dialog().click(R.id.btnAddCategory)
        // A new category is listed first, so the test waits for it to reach the top.
        Launch.settle { names(screen).first() == "Travel" }
        assertFalse(dialog().isShowing)
        val travel = runBlocking { db.categoryDao.getLastByName("Travel") }!!
        // The icon is stored as a resource name, which getIdentifier resolves back to a drawable
        // id; the tint is stored as a color resource id.
        assertEquals(listOf(R.drawable.ic_custom_3, R.color.color_custom_3), listOf(app.resources.getIdentifier(travel.iconIdentifier, null, null), travel.tint))
        assertEquals(listOf("CATEGORY CREATE"), journal())
        assertEquals(1, backups().size)
        // Row 0 is Travel and row 2 is the default "other" category, with the ad row between them.
        assertEquals(listOf("Travel", app.getString(R.string.category_other)), listOf(nameOnRow(screen, 0), nameOnRow(screen, 2)))
        row(screen.binding.rvCategory, 0).performClick()
        // A tap picks the category at once: the screen finishes with RESULT_OK and the category as
        // a parcel.
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(travel, shadowOf(screen).resultIntent.getParcelableExtra("key_category"))
    }

    @Test
    fun aNameMustBeNewAndNotOnlyDigits() {
        val screen = open("Travel")
        screen.binding.btnAdd.performClick()
        // A blank name fails as invalid input, digits only as not allowed, and "tRAVEL" matches
        // the existing Travel regardless of case. Settle lets any database check finish before the
        // error is read.
        val errors = listOf(" ", "123", "tRAVEL").map { name ->
            dialog().type(R.id.etName, name)
            dialog().click(R.id.btnAddCategory)
            Launch.settle()
            dialog().error(R.id.etName)
        }
        assertEquals(listOf(R.string.invalid_input, R.string.digits_not_allowed, R.string.category_name_exist).map { app.getString(it) }, errors)
        assertTrue(dialog().isShowing)
        // The 6 defaults plus Travel make 7 rows; no rejected name was stored.
        assertEquals(7, runBlocking { db.categoryDao.findAll() }.size)
        assertTrue(journal().isEmpty())
    }

    @Test
    fun aLongPressEditsOnlyCustomCategories() {
        val screen = open("Travel")
        // Row 2 is a default category; a long press on it opens no dialog.
        row(screen.binding.rvCategory, 2).performLongClick()
        assertNull(ShadowDialog.getLatestDialog())
        row(screen.binding.rvCategory, 0).performLongClick()
        val edit = dialog()
        assertEquals(app.getString(R.string.edit_category), edit.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        // The edit dialog preselects the stored icon, ic_custom_2.
        assertEquals(listOf(false, true), listOf(R.id.ivCustom1, R.id.ivCustom2).map { edit.findViewById<View>(it)!!.isSelected })
        edit.type(R.id.etName, "Trips")
        edit.click(R.id.ivCustom5)
        edit.click(R.id.btnAddCategory)
        Launch.settle { !edit.isShowing }
        val trips = runBlocking { db.categoryDao.findAll() }.first()
        // The id stays 7, so the row was updated in place rather than replaced.
        assertEquals(listOf("Trips", 7L, R.color.color_custom_5), listOf(trips.name, trips.id, trips.tint))
        assertEquals(listOf("CATEGORY UPDATE"), journal())
        // Not signed in, so the update leaves no backup.
        assertTrue(backups().isEmpty())
    }

    @Test
    fun searchNarrowsAndWidensTheListAndBackLeaves() {
        val screen = open("Travel", "Trips", "Food court")
        // "TR" matches Travel and Trips regardless of case. They are listed newest first, so Trips
        // comes before Travel.
        screen.binding.etSearch.setText("TR")
        Launch.settle { names(screen).size == 2 }
        assertEquals(listOf("Trips", "Travel"), names(screen))
        // Below the ad row, searches narrow to one, then none, then widen again.
        screen.binding.etSearch.setText("TRI")
        Launch.settle { names(screen).size == 1 }
        assertEquals("Trips", nameOnRow(screen, 0))
        screen.binding.etSearch.setText("TRIZ")
        // Also waits for the RecyclerView to have no children, so the ad row is gone when nothing
        // matches.
        Launch.settle { names(screen).isEmpty() && screen.binding.rvCategory.childCount == 0 }
        screen.binding.etSearch.setText("")
        // An empty search restores all 6 defaults plus 3 custom, 9 in total. Food court, added
        // last, comes first.
        Launch.settle { names(screen).size == 9 }
        assertEquals(listOf("Food court", "Trips"), listOf(nameOnRow(screen, 0), nameOnRow(screen, 2)))
        screen.binding.btnBack.performClick()
        Launch.settle { screen.isFinishing }
        // Leaving with back, without a pick, gives RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }
}
