/*
 * Shows invoice items in a RecyclerView with one native ad row at position 1. That row exists only
 * while the list is non-empty, the network is available and the in-app purchase is not owned.
 * getItemCount, getItemViewType and onBindViewHolder each repeat the network and purchase checks,
 * so a change to that rule must be made in all three. The ad row gets view type -1, which
 * onCreateViewHolder turns into an ad container. Binding that row shows the loaded nativeAd, or
 * else a placeholder plus an ad request.
 */
package app.invoice.items

import app.items.BindingViewHolder
import app.items.ItemAdapter
import app.items.OnItemClickListener
import callbacks.NativeAdCallback
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.category.listeners.ClickHandler
import app.di.BillingUtils
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import config.AdConfig
import receipts.scanner.receiptscanner.databinding.InvoiceItemRowBinding
import receipts.scanner.receiptscanner.databinding.RvAdContainerItemBinding
import helpers.AdBannerLoader
import kotlinx.coroutines.launch
import receipts.scanner.database.entity.InvoiceItem
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.invoice.manual.items.AddItemsActivity
import helpers.ActivityHelpers

class ItemsAdapter(mContext: Activity) : ItemAdapter(ItemReceiptItemInflater.INSTANCE) {
    @JvmField
    var clickListener: OnItemClickListener? = null
    /**
     * Set from outside this class; while it is null, the ad row shows a placeholder and sends an
     * ad request.
     */
    var nativeAd: NativeAd? = null
    /**
     * Holds the constructor Activity; the item branch of onBindViewHolder casts it to
     * AddItemsActivity, so any other activity fails there with ClassCastException.
     */
    val context: Context = mContext

    /**
     * Adds one row for the ad only when there is at least one item: 4 items give 5 rows, while an
     * empty list gives 0 rows and no ad.
     */
    override fun getItemCount(): Int {
        val activity = context as Activity
        val list = items
        return if (list.isNotEmpty() && ActivityHelpers.isNetworkAvailable(activity) && !BillingUtils.getInAppPurchase(
                activity
            ).isPurchased()
        ) list.size + 1 else list.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding
        if (binding is InvoiceItemRowBinding) {
            // With ads shown, position 0 maps to item 0, position 2 to item 1 and position 3 to
            // item 2; position 1 is the ad and never reaches this branch.
            val activity = context as AddItemsActivity
            // Positions after the ad row are shifted by one
            val invoiceItem = getItem(
                if (position > 1 && ActivityHelpers.isNetworkAvailable(activity) &&
                    !BillingUtils.getInAppPurchase(activity).isPurchased()
                ) position - 1 else position
            ) as InvoiceItem
            binding.tvTitle.text = invoiceItem.title
            // The price label is filled in a coroutine started on this adapter's own scope, so it
            // may appear after the rest of the row is bound.
            launch { PriceLabelJob(activity, binding, invoiceItem).run() }
            // Shows quantity and unit price, e.g. 2 and 3.5 give "2 x 3.5".
            binding.tvQuantity.text =
                String.format("%s x %s", invoiceItem.quantity, invoiceItem.unitPrice)
            binding.root.setOnClickListener(ClickHandler(3, holder, this))
        } else {
            val ad = nativeAd
            val adBinding = binding as RvAdContainerItemBinding
            val adContainer = adBinding.adContainer
            if (ad != null) {
                val infalInflater = LayoutInflater.from(adContainer.context)
                val remoteConfig = BillingUtils.getBillingClient()
                val adLayout = AdBannerLoader.getNativeLayout(
                    AdConfig.getString(
                        remoteConfig,
                        "items_native_type"
                    )
                )
                // Clearing first keeps a rebound ad row from stacking old views.
                adContainer.removeAllViews()
                val colorString =
                    AdConfig.getString(BillingUtils.getBillingClient(), "items_native_btn_color")
                val makeButtonRound = BillingUtils.getBillingClient().getBoolean(
                    "items_native_make_btn_round"
                )
                val nativeView = infalInflater.inflate(adLayout, null, false)
                val callToActionBtn = nativeView.findViewById<View>(R.id.ad_call_to_action) as Button
                callToActionBtn.setBackgroundResource(if (makeButtonRound) R.drawable.bg_ad_call_action_round else R.drawable.bg_ad_call_action_normal)
                // If Color.parseColor cannot read the configured colour string, the exception is
                // swallowed and the button keeps its drawable's own colour.
                try {
                    callToActionBtn.background.setTint(Color.parseColor(colorString))
                } catch (ignore: Exception) {
                }
                adContainer.addView(nativeView)
                AdBannerLoader.populateNativeAdView(nativeAd!!, nativeView as NativeAdView)
            } else {
                val layoutInflater = LayoutInflater.from(adContainer.context)
                val remoteConfig = BillingUtils.getBillingClient()
                val placeholderLayout = AdBannerLoader.getPlaceholderLayout(
                    AdConfig.getString(
                        remoteConfig,
                        "items_native_type"
                    )
                )
                adContainer.removeAllViews()
                // The placeholder stays visible until a loaded ad reaches this adapter through
                // NativeAdCallback.
                adContainer.addView(layoutInflater.inflate(placeholderLayout, null, false))
                // With enable_native_items off, the placeholder is all this row shows; when it is
                // on, each bind of the ad row while nativeAd is null sends a new ad request.
                if (BillingUtils.getBillingClient().getBoolean("enable_native_items")) {
                    val adId =
                        AdConfig.getString(BillingUtils.getBillingClient(), "items_native")
                    AdLoader.Builder(context, adId)
                        .forNativeAd(NativeAdCallback(11, this))
                        .build()
                        .loadAd(AdRequest.Builder().build())
                }
            }
        }
    }

    /**
     * Non-ad rows return their own position as the view type, so only -1 has meaning to
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val activity = context as Activity
        // Position 1 holds the ad row while ads are shown
        return if (ActivityHelpers.isNetworkAvailable(activity) && !BillingUtils.getInAppPurchase(
                activity
            ).isPurchased() && position == 1) -1 else position
    }

    /**
     * Both bindings are inflated on each call and only the one matching the view type is returned;
     * any type other than -1 gets an item row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val infalInflater = LayoutInflater.from(parent.context)
        val adBinding: ViewBinding = RvAdContainerItemBinding.inflate(infalInflater, parent)
        val itemViewBinding: ViewBinding = InvoiceItemRowBinding.inflate(infalInflater, parent, false)
        return BindingViewHolder(if (viewType != -1) itemViewBinding else adBinding)
    }
}
