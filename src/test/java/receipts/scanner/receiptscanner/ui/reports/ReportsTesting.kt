package receipts.scanner.receiptscanner.ui.reports

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.di.SingletonComponentImpl
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import receipts.scanner.database.AppDatabase
import receipts.scanner.receiptscanner.MainApp

/** The app under test, its database and WorkManager (with the app's own worker factory). */
open class ReportsTesting {
    val app: MainApp = ApplicationProvider.getApplicationContext()
    val db = (app.generatedComponent() as SingletonComponentImpl).databaseProvider.get() as AppDatabase
    val trial = app.getSharedPreferences("in_app_purchase", 0)

    init {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
    }

    /** Runs the main looper until [done] holds; coroutines and workers finish on other threads. */
    fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    fun works(worker: Class<*>): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosByTag(worker.name).get()
}
