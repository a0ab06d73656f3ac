/*
 * Fetches subscription details for every id in productIds from the billing client and suspends
 * until its callback answers. It then adds them to products and, if a listener is set, shows them
 * on that listener's UI thread as a PremiumActivity.
 */
package billing

import android.util.Log
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import receipts.scanner.receiptscanner.ui.premium.PremiumActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun InAppPurchase.queryProducts() {
    // Suspends until queryProductDetailsAsync calls back; the result code is ignored, so the list
    // is used whatever the outcome.
    val listResult = suspendCoroutine<List<ProductDetails>> { continuation ->
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().apply {

                val productList = arrayListOf<QueryProductDetailsParams.Product>()

                productIds.forEach { productId ->
                    productList.add(
                        QueryProductDetailsParams.Product.newBuilder().run {

                            setProductId(productId)
                            setProductType("subs")
                            build()
                        }
                    )
                }

                setProductList(productList)
            }.build()

        // Send the request to the BillingClient.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { _, productDetailsList ->
            continuation.resume(productDetailsList)
        }
    }

    Log.d("InAppPurchase", "queryProducts: $listResult")

    products.apply { addAll(listResult) }

    listener?.let { listener ->
        val activity = listener as PremiumActivity
        // runOnUiThread keeps the view update on the main thread, whatever thread this coroutine
        // resumed on.
        activity.runOnUiThread { activity.showProducts(listResult) }
    }
}
