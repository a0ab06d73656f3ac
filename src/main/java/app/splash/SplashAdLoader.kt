package app.splash

import android.content.Intent
import helpers.ActivityHelpers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import receipts.scanner.receiptscanner.ui.lang.LanguagesActivity
import receipts.scanner.receiptscanner.ui.main.MainActivity
import receipts.scanner.receiptscanner.ui.splash.SplashActivity

/**
 * The screen after the splash (SplashActivity.openNextScreen): the languages
 * screen while "first_time" is not yet cleared (the languages screen clears it), the home screen after that.
 */
class SplashAdLoader(private val activity: SplashActivity, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val firstTime = ActivityHelpers.prefsCache(activity).read("first_time", true, Boolean::class.java)
        activity.startActivity(Intent(activity, if (firstTime) LanguagesActivity::class.java else MainActivity::class.java))
    }
}
