/*
 * Drives MainActivity under Robolectric through its drawer, the rate-us dialog, the toolbar
 * sign-in menu, back presses and first-start category seeding. Each check clicks real views, then
 * reads the outcome from the next started intent, the latest dialog or toast, shared preferences
 * or the database. settle is given the condition to wait for before each read. The sign-in test
 * clears the sign-in storage in finally, so the other tests start signed out.
 */
package receipts.scanner.receiptscanner

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.di.SingletonComponentImpl
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.willy.ratingbar.RotationRatingBar
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import receipts.scanner.database.AppDatabase
import receipts.scanner.receiptscanner.Launch.settle
import receipts.scanner.receiptscanner.Launch.start
import receipts.scanner.receiptscanner.ui.feedback.FeedbackActivity
import receipts.scanner.receiptscanner.ui.lang.LanguagesActivity
import receipts.scanner.receiptscanner.ui.main.MainActivity
import receipts.scanner.receiptscanner.ui.main.MainViewModel
import java.time.Duration

/** What a user does on the home screen besides its five buttons: drawer, rate us, sign-in, back, first-start categories. */
@RunWith(RobolectricTestRunner::class)
class HubTest {
    private val app = Launch.app
    private fun main() = start(Intent(app, MainActivity::class.java)) as MainActivity
    /**
     * Each call takes one intent off Robolectric's queue of started activities, so successive
     * clicks are read back in order.
     */
    private fun next(main: MainActivity) = shadowOf(main).nextStartedActivity

    /** Whether the drawer has slid shut; computeScroll moves it on as each drawn frame would. */
    private fun closed(drawer: DrawerLayout) = drawer.run { computeScroll(); !isDrawerOpen(GravityCompat.START) }

    @Test
    fun drawerItemsDoTheirActionsAndCloseTheDrawer() {
        val main = main()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)!!
        fun click(id: Int): Intent {
            // The drawer is opened without animation, so it is open at once. The click then closes
            // it with a slide, which settle drives through closed until it has shut.
            drawer.openDrawer(GravityCompat.START, false)
            main.findViewById<View>(id)!!.performClick()
            settle { closed(drawer) }
            return next(main)
        }
        assertEquals(FeedbackActivity::class.java.name, click(R.id.btnFeedback).component!!.className)
        assertEquals(LanguagesActivity::class.java.name, click(R.id.btnLanguages).component!!.className)
        val privacy = click(R.id.btnPrivacy)
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertTrue(privacy.dataString!!.startsWith("https://docs.google.com/document/"))
        // Share goes through a chooser, whose EXTRA_INTENT holds the ACTION_SEND with the store
        // link ending in this package's id.
        val share = click(R.id.btnShare).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + app.packageName))
        assertTrue(click(R.id.btnMoreApps).dataString!!.startsWith("https://play.google.com/store/apps/dev?id="))
    }

    @Test
    fun rateUsAnimatesTheStarsThenSendsLowRatingsToFeedbackAndHighOnesToTheStore() {
        val main = main()
        fun rate(stars: Float): Intent {
            main.findViewById<View>(R.id.btnRate)!!.performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            val bar = dialog.findViewById<RotationRatingBar>(R.id.ratingBar)!!
            // idle runs what is posted on the main looper, so the stars show a rating above 0.
            // idleFor then advances the clock three seconds, after which the rating is expected
            // back at 0 before the user's pick.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertTrue(bar.rating > 0)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertEquals(0f, bar.rating)
            bar.rating = stars
            dialog.findViewById<View>(R.id.btnPositive)!!.performClick()
            assertFalse(dialog.isShowing)
            return next(main)
        }
        // Three stars counts as low and opens feedback, while five stars opens the store page for
        // this package.
        assertEquals(FeedbackActivity::class.java.name, rate(3f).component!!.className)
        val store = rate(5f)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, store.dataString)
    }

    @Test
    fun signInMenuSignsInOrOffersSignOutAndAnotherAccount() {
        val main = main()
        val menu = main.findViewById<Toolbar>(R.id.toolbar)!!.menu
        try {
            menu.performIdentifierAction(R.id.menu_signin, 0)
            // While signed out, the menu item starts Google's sign-in intent directly.
            assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", next(main).action)

            // Once an account is stored, the same item opens a dialog instead. Its negative button
            // starts sign-in for another account, and its positive button signs out and shows a
            // toast.
            GoogleSignIn.signIn(app, "ann@example.com", "token")
            menu.performIdentifierAction(R.id.menu_signin, 0)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            settle()
            assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", next(main).action)

            menu.performIdentifierAction(R.id.menu_signin, 0)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            settle()
            assertNull(GoogleSignIn.getLastSignedInAccount(app))
            assertEquals("Logout success!", ShadowToast.getTextOfLatestToast())
        } finally {
            // Clearing the storage in finally keeps the account out of later tests even when an
            // assertion fails.
            Storage.getInstance(app).clear()
        }
    }

    @Test
    fun backClosesTheDrawerThenAsksForAReviewOnceAndShowsTheExitSheet() {
        val main = main()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)!!
        drawer.openDrawer(GravityCompat.START, false)
        // With the drawer open, the first back press only closes it, so no dialog appears.
        main.onBackPressedDispatcher.onBackPressed()
        settle { closed(drawer) }
        assertNull(ShadowDialog.getLatestDialog())

        main.onBackPressedDispatcher.onBackPressed()
        // The second back press asks for a review once, which is recorded as not_show_review set
        // to "true" in app_prefs. It then shows the exit sheet, whose Exit button finishes the
        // activity.
        settle { app.getSharedPreferences("app_prefs", 0).getString("not_show_review", "") == "true" }
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(R.id.btnExit)!!.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aNewInstallGetsTheSixDefaultCategoriesOnce() {
        // The DAO comes from the app's singleton database, so categories seeded by the screen's
        // code are visible here.
        val categories = ((app.generatedComponent() as SingletonComponentImpl).databaseProvider.get() as AppDatabase).categoryDao
        main()
        // The first start is expected to seed six categories, and the condition polls findAll
        // until all six are there.
        settle { runBlocking { categories.findAll() }.size == 6 }
        val again = main()
        // A second MainActivity gets its own MainViewModel. Waiting until that view model's scope
        // has no child jobs lets any second seeding run finish before counting, so a repeated
        // insert would show in the list.
        val seeding = ViewModelProvider(again)[MainViewModel::class.java].viewModelScope.coroutineContext[Job]!!
        settle { seeding.children.none() }
        // Each stored name is a resource name resolved to its string through getIdentifier. The
        // expected list of six fixes both the count and the order by id.
        val names = runBlocking { categories.getAllCategoriesSortedById() }.map { app.getString(app.resources.getIdentifier(it.name, null, null)) }
        assertEquals(listOf("Food", "Groceries", "Transport", "Shopping", "Bills", "Other"), names)
    }
}
