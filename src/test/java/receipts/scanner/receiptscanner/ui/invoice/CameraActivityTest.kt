/*
 * Drives the camera screen under Robolectric and checks the image path it hands to the crop screen
 * after a shutter press or a gallery pick, and how it handles the camera permission being denied
 * and then granted. camera starts the screen with or without the CAMERA permission. cropImage
 * reads the path from the intent the screen starts next. The Gallery provider answers the media
 * store query for the picked image. tearDown shuts down the process camera provider after every
 * test.
 */
package receipts.scanner.receiptscanner.ui.invoice

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import receipts.scanner.receiptscanner.Launch
import receipts.scanner.receiptscanner.Launch.settle
import receipts.scanner.receiptscanner.Launch.start
import receipts.scanner.receiptscanner.Launch.startedBy
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.invoice.auto.camera.CameraActivity
import receipts.scanner.receiptscanner.ui.invoice.auto.crop.CropImageActivity
import java.io.File

/** The camera screen (CameraX on the camera stand-in) hands a photo or a gallery image to the crop screen. */
@RunWith(RobolectricTestRunner::class)
class CameraActivityTest {
    private val app = Launch.app

    @After
    fun tearDown() {
        // The provider is process-wide, so shutting it down after each test keeps a camera bound
        // in one test from carrying into the next.
        ProcessCameraProvider.getInstance(app).get().shutdownAsync().get()
    }

    private fun camera(granted: Boolean = true): CameraActivity {
        // Granting before the start means the screen already has the permission when it first
        // checks.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        return start(Intent(app, CameraActivity::class.java)) as CameraActivity
    }

    /** The image path the crop screen is opened with. */
    private fun cropImage(from: Activity): String {
        val next = startedBy(from)
        assertEquals(CropImageActivity::class.java.name, next.component!!.className)
        // key_src_image carries a file path, not a URI.
        return next.getStringExtra("key_src_image")!!
    }

    @Test
    fun captureOpensCropWithThePhoto() {
        val camera = camera()
        val shutter = camera.findViewById<View>(R.id.btnCapture)!!
        // The click waits until the shutter has a listener, since a click before that would do
        // nothing.
        settle { shutter.hasOnClickListeners() }
        assertEquals(View.GONE, camera.findViewById<View>(R.id.layPermission)!!.visibility)
        shutter.performClick()
        val photo = File(cropImage(camera))
        // The photo must be written to the app's external Pictures directory.
        assertEquals(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.parentFile)
        val image = BitmapFactory.decodeFile(photo.path)
        assertEquals(1280 to 960, image.width to image.height)
    }

    /** The system's media store, answering for one picked image. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(picked)) }
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Kept in the companion because Robolectric creates the provider instance, so the test
             * can only reach it through shared state.
             */
            var picked: String? = null
        }
    }

    @Test
    fun galleryPickOpensCropWithThePickedImage() {
        Gallery.picked = File(app.cacheDir, "receipt.jpg").apply { writeBytes(byteArrayOf(1)) }.path
        // Registered under the media authority, so the screen's lookups of media URIs reach this
        // provider.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val camera = camera()
        camera.findViewById<View>(R.id.btnAddImage)!!.performClick()
        val pick = shadowOf(camera).nextStartedActivity
        // The gallery button must open the system photo picker.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.action)
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK,
            Intent().setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("7").build()))
        // The crop screen gets the file path from the DATA column, not the content URI.
        assertEquals(Gallery.picked, cropImage(camera))
    }

    /** Answers the permission dialog that [camera] opened, as the system does. */
    private fun answer(camera: CameraActivity, result: Int) = shadowOf(camera).receiveResult(shadowOf(camera).nextStartedActivity, Activity.RESULT_OK,
        Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.CAMERA))
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(result)))

    @Test
    fun deniedCameraShowsThePermissionPanel() {
        val camera = camera(granted = false)
        // Without the grant, starting the screen must request the camera permission and nothing
        // else.
        val request = shadowOf(camera).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        answer(camera, PackageManager.PERMISSION_DENIED)
        // Lets the screen react to the denial before the panel is checked.
        settle()
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.layPermission)!!.visibility)

        camera.findViewById<View>(R.id.btnAllow)!!.performClick()
        // The grant is applied before the answer is delivered, so the screen's permission check
        // afterwards succeeds.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        answer(camera, PackageManager.PERMISSION_GRANTED)
        val shutter = camera.findViewById<View>(R.id.btnCapture)!!
        settle { shutter.hasOnClickListeners() }
        assertEquals(View.GONE, camera.findViewById<View>(R.id.layPermission)!!.visibility)
        shutter.performClick()
        // Reaching the crop screen shows that capture works after the late grant.
        cropImage(camera)
    }

    @Test
    fun backLeavesTheScreen() {
        val camera = camera()
        camera.findViewById<View>(R.id.btnBack)!!.performClick()
        settle { camera.isFinishing }
        // Back must not open any other screen.
        assertNull(shadowOf(camera).nextStartedActivity)
    }
}
