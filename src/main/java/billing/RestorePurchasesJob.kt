/*
 * Asks the billing client for owned subscriptions, then stores in preferences and in
 * CollectionUtils whether any of them is in the PURCHASED state, setting both premium and ad
 * skipping from that.
 */
package billing

import androidx.core.content.edit
import common.CollectionUtils
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun InAppPurchase.restorePurchases() {

    val purchaseList = suspendCoroutine<List<Purchase>> { continuation ->
        // Query our own existing subscriptions
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .apply { setProductType("subs") }
                .build()
        ) { _, purchases -> continuation.resume(purchases) }
    }

    // Pending or unspecified purchases count as not bought, and an empty list gives false, which
    // clears premium.
    val hasGooglePlayPurchase = purchaseList.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }

    preferences.edit { putBoolean("purchase_key", hasGooglePlayPurchase) }
    CollectionUtils.isPremium = hasGooglePlayPurchase
    CollectionUtils.skipAds = hasGooglePlayPurchase
}
