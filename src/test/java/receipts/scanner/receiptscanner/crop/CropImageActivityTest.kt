/*
 * Robolectric tests, run with native graphics, for the crop screen and the analysis of its crop.
 * Each test draws black text lines onto a white PNG in the cache and opens the screen on that
 * path. It waits until the crop view holds a bitmap, then drags crop points, taps flip, rotate or
 * the done action, or uploads the crop directly. It then checks the next started screen and its
 * extras, the uploaded image, toasts and the trial counter in shared preferences. A local AWS
 * server is started for each test instance on the port of the aws_endpoint resource and stopped
 * after each test. Loading and analysis finish off the main thread, so every check goes through
 * waitFor.
 */
package receipts.scanner.receiptscanner.crop

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import app.crop.processBitmap
import app.invoice.InvoiceDraft
import me.pqpo.smartcropperlib.view.CropImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import receipts.scanner.receiptscanner.MainApp
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.invoice.auto.crop.CropImageActivity
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateActivity
import servers.AwsServer
import java.io.File
import java.net.URL
import kotlin.math.abs
import kotlinx.coroutines.runBlocking

/** The crop screen and the auto-analysis of its crop against the local S3/Textract server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropImageActivityTest {
    /**
     * Typed as MainApp so tests reach the app's own context for resources, cache, preferences and
     * intents.
     */
    private val app = ApplicationProvider.getApplicationContext<MainApp>()
    /**
     * Runs at construction, and JUnit builds a new instance per test, so each test gets a fresh
     * server. It is nullable so a test can stop it early and clear it.
     */
    private var server: AwsServer? = AwsServer.start(Uri.parse(app.getString(R.string.aws_endpoint)).port)

    @After
    fun stopServer() {
        // The safe call skips the stop when the test has already stopped and cleared the server.
        server?.stop()
    }

    /** A white PNG with the lines written on it in black. */
    private fun png(width: Int, height: Int, vararg lines: String): String {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
        val paint = Paint().apply { color = Color.BLACK; textSize = 40f; isAntiAlias = true }
        // Baselines fall at 70, 150, 230 and so on, 80 px apart, starting 30 px from the left. In
        // the 880 px tall receipt, the tenth line sits at 70 + 9 × 80 = 790.
        lines.forEachIndexed { i, line -> canvas.drawText(line, 30f, 70f + i * 80f, paint) }
        // Always writes cache/receipt.png, so a second call overwrites the first; the PNG quality
        // argument has no effect on this lossless format.
        return File(app.cacheDir, "receipt.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }.path
    }

    /**
     * Polls up to 1200 times with 50 ms sleeps, about a minute. It idles the main looper before
     * each check so posted callbacks run, returns the first non-null value and otherwise throws
     * AssertionError.
     */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun open(path: String): CropImageActivity {
        val activity = Robolectric.buildActivity(CropImageActivity::class.java,
            Intent(app, CropImageActivity::class.java).putExtra("key_src_image", path)).setup().get()
        // setup() drives the activity to resumed, but the bitmap loads later, so the method waits
        // until the crop view has one.
        waitFor { activity.binding.cropView.bitmap }
        return activity
    }

    /** Taps the toolbar's done action and returns the screen it opens. */
    private fun analyze(activity: CropImageActivity): Intent {
        // Fires the done menu item as if it were tapped.
        activity.binding.toolbar.menu.performIdentifierAction(R.id.action_done, 0)
        // nextStartedActivity consumes the recorded intent; it stays null until analysis ends and
        // the next screen is started.
        return waitFor { shadowOf(activity).nextStartedActivity }
    }

    /** Drags the crop point at bitmap position (x, y) to (toX, toY) with a finger on the crop view. */
    private fun drag(view: CropImageView, x: Float, y: Float, toX: Float, toY: Float) {
        // mapPoints converts bitmap coordinates to view coordinates in place, so the finger lands
        // on the drawn crop point at any view scale. For example, a 0.5 scale maps (640, 0) to
        // (320, 0) plus the matrix translation.
        val at = floatArrayOf(x, y, toX, toY).also { view.imageMatrix.mapPoints(it) }
        // DOWN uses the start point at indexes 0 and 1; MOVE and UP use the target at indexes 2
        // and 3.
        for ((action, i) in listOf(MotionEvent.ACTION_DOWN to 0, MotionEvent.ACTION_MOVE to 2, MotionEvent.ACTION_UP to 2)) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[i], at[i + 1], 0))
        }
    }

    /**
     * Mode 0 is MODE_PRIVATE; an absent counter reads as 0.
     */
    private fun trialScans() = app.getSharedPreferences("in_app_purchase", 0).getInt("trial_auto_scan", 0)

    @Test
    fun analysisOpensManualCreateWithWhatTheCroppedReceiptSays() {
        val activity = open(png(640, 880, "WRONG SHOP", "CORNER CAFE", "12 Main Street", "Tel 555-1234", "03/14/2024",
            "Coffee 2 x 3.50 7.00", "Bagel 2.25", "Subtotal 9.25", "Tax 0.75", "Total 10.00"))
        // Moving both top corners from y 0 to y 100 cuts off the first text line at baseline 70.
        // The vendor must therefore come from the next line.
        drag(activity.binding.cropView, 0f, 0f, 0f, 100f)
        drag(activity.binding.cropView, 640f, 0f, 640f, 100f)
        val next = analyze(activity)
        assertEquals(ManualCreateActivity::class.java.name, next.component?.className)
        val draft = next.getParcelableExtra<InvoiceDraft>("key_invoice")!!
        with(draft.invoice) {
            // The phone is expected without the "Tel" prefix that is printed on the receipt.
            assertEquals(listOf("CORNER CAFE", "12 Main Street", "555-1234", "03/14/2024"), listOf(vendorName, vendorAddress, vendorPhone, date))
            assertEquals(listOf(9.25, 0.75, 10.0), listOf(subTotal, tax, total))
        }
        // "Coffee 2 x 3.50 7.00" yields quantity 2, unit price 3.5 and price 7.0. "Bagel 2.25" has
        // no quantity, so it gets 1, with unit price 0.0 and price 2.25.
        assertEquals(listOf("Coffee 2 3.5 7.0", "Bagel 1 0.0 2.25"), draft.items.map { "${it.title} ${it.quantity} ${it.unitPrice} ${it.price}" })
        val image = File(draft.images.single().imagePath!!).inputStream().use { BitmapFactory.decodeStream(it) }
        // Only vertical drags were made, so the width stays 640 and the height becomes 880 − 100 =
        // 780.
        assertEquals(640 to 780, image.width to image.height)
        // One successful scan raises the counter from 0 to 1.
        assertEquals(1, trialScans())
    }

    @Test
    fun theCropGoesUpAsAFullQualityJpeg() {
        val activity = open(png(400, 300, "Total 1.00", "Tax 0.10"))
        val crop = activity.binding.cropView.bitmap
        // Calls the upload directly with the bucket name and gets back the object key.
        val key = runBlocking { activity.viewModel.processBitmap(crop, "invoicescanner") }
        val jpeg = URL("${app.getString(R.string.aws_endpoint)}/invoicescanner/$key").readBytes()
        val uploaded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
        // Counts, over all 400 × 300 = 120000 pixels, those whose red channel differs by more than
        // 32. Fewer than 400 such pixels, about 0.3 %, leaves room only for compression noise
        // around the text.
        val off = (0 until 400).sumOf { x -> (0 until 300).count { y -> abs(Color.red(uploaded.getPixel(x, y)) - Color.red(crop.getPixel(x, y))) > 32 } }
        assertTrue("$off pixels off", off < 400)
    }

    @Test
    fun rotateTurnsTheImageAndFlipMirrorsIt() {
        val activity = open(png(400, 300, "Total 1.00", "Tax 0.10"))
        val view = activity.binding.cropView
        val image = view.bitmap
        activity.binding.btnFlip.performClick()
        // Flip installs a new bitmap, so identity (!==) tells when it has arrived.
        val flipped = waitFor { view.bitmap.takeIf { it !== image } }
        activity.binding.btnRotate.performClick()
        val rotated = waitFor { view.bitmap.takeIf { it !== flipped } }
        // Flip keeps 400 × 300; rotate swaps it to 300 × 400.
        assertEquals(listOf(400, 300, 300, 400), listOf(flipped.width, flipped.height, rotated.width, rotated.height))
        for (x in 0 until 400 step 3) for (y in 0 until 300 step 3) {
            // Horizontal mirror: column x moves to 399 − x, so (0, y) matches (399, y).
            assertEquals(image.getPixel(x, y), flipped.getPixel(399 - x, y))
            // A clockwise quarter turn: flipped (x, y) lands at rotated (299 − y, x), so flipped
            // (0, 0) becomes the rotated top-right (299, 0).
            assertEquals(flipped.getPixel(x, y), rotated.getPixel(299 - y, x))
        }
    }

    @Test
    fun serverDownShowsTheFailureAndOpensAnEmptyManualCreate() {
        // Stopped and cleared so the @After hook does not stop it a second time.
        server!!.stop()
        server = null
        val next = analyze(open(png(400, 300, "Total 1.00")))
        assertEquals(ManualCreateActivity::class.java.name, next.component?.className)
        // No extras means an empty form with no draft.
        assertNull(next.extras)
        assertEquals(app.getString(R.string.failed_to_process), ShadowToast.getTextOfLatestToast())
        // A failed analysis does not count against the trial.
        assertEquals(0, trialScans())
    }

    @Test
    fun endedTrialAnalysesNothing() {
        // commit() writes synchronously, so the stored 3 is in place before the screen reads it.
        app.getSharedPreferences("in_app_purchase", 0).edit().putInt("trial_auto_scan", 3).commit()
        val activity = open(png(400, 300, "Total 1.00"))
        val next = analyze(activity)
        assertEquals(ManualCreateActivity::class.java.name, next.component?.className)
        assertNull(next.extras)
        assertEquals(app.getString(R.string.auto_scan_trial_ended), ShadowToast.getTextOfLatestToast())
        // The counter is left unchanged when the trial has ended.
        assertEquals(3, trialScans())
    }
}
