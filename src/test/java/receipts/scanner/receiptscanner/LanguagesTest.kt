/*
 * Drives the language picker with the Launch helpers, as a user would: the launcher intent leads
 * through the splash to the picker, and pick taps a row and then the done action. On the first run
 * the picker has no up arrow, ignores back and hands on to the home screen. Opened again from the
 * home screen's languages button, it shows an up arrow, restarts the app from the splash in a
 * fresh task and finishes on back. Each test polls with Launch.settle until the chosen locale
 * reaches shared preferences, because it is written after the click.
 */
package receipts.scanner.receiptscanner

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import receipts.scanner.receiptscanner.Launch.next
import receipts.scanner.receiptscanner.Launch.start
import receipts.scanner.receiptscanner.Launch.startedBy
import receipts.scanner.receiptscanner.ui.lang.LanguagesActivity
import receipts.scanner.receiptscanner.ui.main.MainActivity
import receipts.scanner.receiptscanner.ui.splash.SplashActivity

/** The languages screen on the first run and when opened later from the drawer. */
@RunWith(RobolectricTestRunner::class)
class LanguagesTest {
    /**
     * Taps the row at position, then the done action. The row is scrolled into view and laid out
     * first because findViewHolderForAdapterPosition returns null for a row that is not bound, and
     * the !! would turn that into a failure.
     */
    private fun pick(languages: LanguagesActivity, position: Int) {
        val list = languages.findViewById<RecyclerView>(R.id.rvLanguages)!!
        list.scrollToPosition(position)
        Launch.settle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        languages.findViewById<View>(R.id.action_done)!!.performClick()
    }

    @Test
    fun firstRunIgnoresBackAndGoesOnToMain() {
        val languages = next(Launch.launcher()) as LanguagesActivity
        // Fourteen languages are offered, and the positions picked below index into this list.
        assertEquals(14, languages.adapter.itemCount)
        assertNull(languages.findViewById<Toolbar>(R.id.toolbar)!!.navigationIcon)
        // Back on the first run must not close the picker, so the activity is still not finishing
        // afterwards.
        languages.onBackPressedDispatcher.onBackPressed()
        assertFalse(languages.isFinishing)

        pick(languages, 3)
        assertEquals(MainActivity::class.java.name, startedBy(languages).component!!.className)
        assertTrue(languages.isFinishing)
        // Polls until the app_local preference holds the code for position 3 rather than reading
        // it once, because the value may land after the screen has moved on.
        Launch.settle { Launch.app.getSharedPreferences("app_local", 0).getString("local", null) == "fr" }
        // The picked position itself is stored as a string under key_language, "3" here.
        assertEquals("3", Launch.app.getSharedPreferences("app_prefs", 0).getString("key_language", null))
    }

    @Test
    fun changedLaterFromTheDrawerRestartsFromSplash() {
        // Reaches the home screen by the first-run path: the launcher, then the picker with
        // position 0 confirmed, then the screen the picker starts.
        val main = next(next(Launch.launcher()).also { pick(it as LanguagesActivity, 0) })
        main.findViewById<View>(R.id.btnLanguages)!!.performClick()
        val languages = next(main) as LanguagesActivity
        // Opened from the home screen, the toolbar has a navigation icon, unlike on the first run.
        assertNotNull(languages.findViewById<Toolbar>(R.id.toolbar)!!.navigationIcon)

        pick(languages, 9)
        val restart = startedBy(languages)
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // Both flags together clear the old back stack, so the app comes back from the splash
        // alone.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
        Launch.settle { Launch.app.getSharedPreferences("app_local", 0).getString("local", null) == "ms" }
        // Run from the restart intent, the splash now starts MainActivity rather than the picker.
        assertEquals(MainActivity::class.java.name, startedBy(start(restart)).component!!.className)

        // Back works here, and the picker finishes, unlike on the first run.
        languages.onBackPressedDispatcher.onBackPressed()
        assertTrue(languages.isFinishing)
    }
}
