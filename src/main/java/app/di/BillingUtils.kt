package app.di

import android.content.Context
import billing.InAppPurchase
import rb.c_2
import receipts.scanner.receiptscanner.MainApp

/**
 * The applicationContext must be a MainApp, or this throws a ClassCastException.
 */
fun Context.getInAppPurchase(): InAppPurchase = (applicationContext as MainApp).inAppPurchase
/**
 * c_2 is created on the first getBillingClient call and shared after that.
 */
val billingLazy = lazy { c_2() }
fun getBillingClient(): c_2 = billingLazy.value
