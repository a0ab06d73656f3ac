package receipts.scanner.receiptscanner

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import app.di.BillingUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Job
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Test support: runs the app as a user does, from the launcher intent through the screens each one opens. */
object Launch {
    val app: MainApp get() = ApplicationProvider.getApplicationContext()

    /** The MAIN/LAUNCHER intent, resolved as a home screen does. */
    fun launcherIntent(): Intent {
        val query = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(query, 0).single().activityInfo
        return Intent(query).setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * Creates, starts and resumes the activity the intent names, then waits until the coroutines it launched in its
     * lifecycleScope (its set-up) have ended, as a user waits for a screen to be ready.
     */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        val screenJob = (activity as LifecycleOwner).lifecycleScope.coroutineContext[Job]!!
        settle { screenJob.children.none() }
        return activity
    }

    fun launcher(): Activity = start(launcherIntent())

    /**
     * Runs the main looper, its clock going on with the time waited (frames are drawn), until [done], waiting for
     * background threads; fails after 10 s.
     */
    fun settle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < end) { "the app did not settle" }
            Thread.sleep(20)
        }
    }

    /** The intent [from] starts, once it has started one (background work may come first). */
    fun startedBy(from: Activity): Intent {
        var next: Intent? = null
        settle { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** Opens the screen [from] starts. */
    fun next(from: Activity): Activity = start(startedBy(from))

    /**
     * Runs [block] with remote config values as a fetch could have set them (over the app's defaults), then puts the
     * app's defaults (R.xml.remote_config_defaults) back.
     */
    fun withRemoteValues(values: Map<String, String>, block: () -> Unit) {
        val config = BillingUtils.getBillingClient()
        val set = config.setDefaultsAsync(config.all.mapValues { it.value.asString() } + values)
        settle { set.isComplete }
        try {
            block()
        } finally {
            val reset = config.setDefaultsAsync(R.xml.remote_config_defaults)
            settle { reset.isComplete }
        }
    }

    /**
     * Makes the user a subscriber the way the app learns it: the billing stand-in's store (its test hook) holds a
     * bought subscription, and the app's billing client reconnects and restores it. [notPaid] undoes the store.
     */
    fun buy() {
        val offer = ProductDetails.SubscriptionOfferDetails("offer", ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase("1 USD"))))
        val product = ProductDetails("scanner_receiptscanner_one_month", BillingClient.ProductType.SUBS, listOf(offer))
        BillingClient.setTestStore(listOf(product), listOf(product.productId))
        app.inAppPurchase.billingClient.startConnection(app.inAppPurchase)
        settle { app.inAppPurchase.isPurchased }
    }

    fun notPaid() = BillingClient.setTestStore(null, null)

    /** Writes what the screen shows under target/start/: a PNG of its decor view and a dump of its view tree. */
    fun snapshot(activity: Activity, name: String) {
        val dir = File("target/start").apply { mkdirs() }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(dir, "$name.txt").writeText(StringBuilder().also { dump(root, "", it) }.toString())
    }

    private fun dump(view: View, indent: String, out: StringBuilder) {
        if (view.visibility == View.GONE) return
        out.append(indent).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) out.append(" #").append(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("?"))
        if (view is TextView && view.text.isNotEmpty()) out.append(" \"").append(view.text).append('"')
        if (view.visibility == View.INVISIBLE) out.append(" (invisible)")
        out.append(" [").append(view.width).append('x').append(view.height).append("]\n")
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), "$indent  ", out)
    }
}
