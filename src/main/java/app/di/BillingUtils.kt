package app.di

import android.content.Context
import billing.InAppPurchase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import receipts.scanner.receiptscanner.MainApp
import remoteconfig.RemoteConfig

/**
 * The applicationContext must be a MainApp, or this throws a ClassCastException.
 */
fun Context.getInAppPurchase(): InAppPurchase = (applicationContext as MainApp).inAppPurchase
/**
 * The remote config is set up (defaults, settings, update listener) on the first getBillingClient
 * call and shared after that.
 */
val billingLazy = lazy { (RemoteConfigDefaults.INSTANCE.invoke() as RemoteConfig).config }
fun getBillingClient(): FirebaseRemoteConfig = billingLazy.value

/** The purchase state and the remote config, for Java and Kotlin callers. */
object BillingUtils {
    @JvmStatic
    fun getInAppPurchase(context: Context): InAppPurchase = context.getInAppPurchase()

    @JvmStatic
    fun getInstance(context: Context): InAppPurchase = context.getInAppPurchase()

    @JvmStatic
    fun getBillingClient(): FirebaseRemoteConfig = billingLazy.value

    @JvmStatic
    fun getRemoteConfig(): FirebaseRemoteConfig = billingLazy.value

    @get:JvmName("billingClient")
    val billingClient: FirebaseRemoteConfig
        get() = billingLazy.value
}

/** The shared remote config. */
object RemoteConfigProvider {
    @JvmStatic
    fun getConfig(): FirebaseRemoteConfig = billingLazy.value

    @JvmStatic
    fun getInstance(): FirebaseRemoteConfig = billingLazy.value
}
