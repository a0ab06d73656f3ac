package receipts.scanner.receiptscanner.manual

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import receipts.scanner.database.AppDatabase
import receipts.scanner.receiptscanner.Launch
import receipts.scanner.receiptscanner.MainApp
import receipts.scanner.receiptscanner.service.BackupWorker
import app.di.SingletonComponentImpl

/** Test support for the invoice form and the screens it opens for a result (categories, currency, items). */
object Screens {
    val app: MainApp get() = Launch.app
    val db get() = (app.generatedComponent() as SingletonComponentImpl).databaseProvider.get() as AppDatabase

    /** The backup journal as "TYPE EVENT" lines. */
    fun journal() = runBlocking { db.cacheInvoiceDao.getAll() }.map { "${it.backupEventFor} ${it.backupEvent}" }

    fun backups() = WorkManager.getInstance(app).getWorkInfosByTag(BackupWorker::class.java.name).get()

    /** The row at [position] of the list, laid out as on a phone screen. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun Dialog.type(id: Int, text: String) = findViewById<TextInputLayout>(id)!!.editText!!.setText(text)

    fun Dialog.error(id: Int) = findViewById<TextInputLayout>(id)!!.error?.toString()

    fun Dialog.click(id: Int) = findViewById<View>(id)!!.performClick()

    /** Opens the screen [from] started for a result, lets [use] act on it, and hands its result back to [from]. */
    fun <A : Activity> answer(from: Activity, type: Class<A>, use: (A) -> Unit) {
        val started = shadowOf(from).nextStartedActivityForResult
        assertEquals(type.name, started.intent.component?.className)
        @Suppress("UNCHECKED_CAST")
        val screen = Launch.start(started.intent) as A
        use(screen)
        Launch.settle { screen.isFinishing }
        shadowOf(from).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        Launch.settle()
    }
}
