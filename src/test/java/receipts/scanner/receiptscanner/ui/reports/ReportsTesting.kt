package receipts.scanner.receiptscanner.ui.reports

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.di.SingletonComponentImpl
import receipts.scanner.database.AppDatabase
import receipts.scanner.receiptscanner.Launch

/** The app under test, its database, its trial counters and WorkManager (with the app's own worker factory). */
open class ReportsTesting {
    val app = Launch.app
    val db = (app.generatedComponent() as SingletonComponentImpl).databaseProvider.get() as AppDatabase
    val trial = app.getSharedPreferences("in_app_purchase", 0)

    init {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
    }

    fun works(worker: Class<*>): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosByTag(worker.name).get()
}
