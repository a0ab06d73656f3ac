/*
 * Opens FeedbackActivity from MainActivity's feedback button, toggles option cards, and checks the
 * mail intent that submit starts. It then checks that back finishes the screen.
 */
package receipts.scanner.receiptscanner

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import receipts.scanner.receiptscanner.Launch.next
import receipts.scanner.receiptscanner.Launch.start
import receipts.scanner.receiptscanner.ui.feedback.FeedbackActivity
import receipts.scanner.receiptscanner.ui.main.MainActivity

/** The feedback screen, opened from the drawer, mails the options the user chose. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @Test
    fun submitMailsTheChosenOptions() {
        val main = start(Intent(Launch.app, MainActivity::class.java))
        main.findViewById<View>(R.id.btnFeedback)!!.performClick()
        val feedback = next(main) as FeedbackActivity
        // Option 3 is clicked twice and so toggles off, leaving options 1 and 7 chosen.
        for (card in listOf(R.id.cvOption1, R.id.cvOption3, R.id.cvOption7, R.id.cvOption3)) feedback.findViewById<View>(card)!!.performClick()
        feedback.findViewById<View>(R.id.btnSubmit)!!.performClick()

        // Submit is expected to start the SENDTO mail intent directly, not wrapped in a chooser.
        // Robolectric's queue of started activities hands it back here.
        val mail = shadowOf(feedback).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals("Receipt Scanner - Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The expected body is built from resource strings, each followed by a newline, for
        // example option 1's text, a newline, then option 7's text and a newline, so the check
        // holds in any locale.
        val options = listOf(R.string.feedback_option_1, R.string.feedback_option_7).joinToString("") { feedback.getString(it) + "\n" }
        assertEquals(options, mail.getStringExtra(Intent.EXTRA_TEXT))

        feedback.onBackPressedDispatcher.onBackPressed()
        assertTrue(feedback.isFinishing)
    }
}
