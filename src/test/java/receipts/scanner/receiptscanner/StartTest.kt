/*
 * Checks start-up. The application object sets up its preferences cache, a WorkManager worker
 * factory and the backup notification channel. The splash hands on to the language picker when it
 * is launched, when its timeout runnable runs and when the splash ad value is empty. After a first
 * launch, remote config reads still return the app's defaults.
 */
package receipts.scanner.receiptscanner

import android.app.NotificationManager
import app.di.BillingUtils
import hiltsupport.InjectingWorkerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import receipts.scanner.receiptscanner.Launch.launcherIntent
import receipts.scanner.receiptscanner.Launch.startedBy
import receipts.scanner.receiptscanner.ui.lang.LanguagesActivity
import receipts.scanner.receiptscanner.ui.splash.SplashActivity

/** MainApp and Splash: the app's start up to the first screen after the splash. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun mainAppStartsWholeAndTheDefaultsHoldAfterAFailedFetch() {
        val app = Launch.app
        assertNotNull(app.prefsCache)
        assertTrue(app.workManagerConfiguration.workerFactory is InjectingWorkerFactory)
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("notification_backup_channel")
        assertEquals(app.getString(R.string.backup_notification), channel.name)

        // Waits until the splash starts its next screen, so any fetch it began has had its chance
        // to finish before the values are read.
        startedBy(Launch.launcher())
        val config = BillingUtils.getBillingClient()
        assertEquals("list", config.getString("main_view_type"))
        assertTrue(config.getBoolean("enable_inter_ad"))
    }

    @Test
    fun timeoutOpensTheNextScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup().get()
        // Runs the timeout directly instead of waiting out its delay.
        splash.timeoutRunnable.run()
        assertEquals(LanguagesActivity::class.java.name, startedBy(splash).component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashWithoutLoaderOpensTheNextScreen() = Launch.withRemoteValues(mapOf("splash_ad_show" to "")) {
        val splash = Launch.launcher()
        assertEquals(LanguagesActivity::class.java.name, startedBy(splash).component!!.className)
        assertTrue(splash.isFinishing)
    }
}
