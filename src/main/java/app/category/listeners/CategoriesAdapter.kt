/*
 * Lists invoice categories and, when ads may be shown and the in-app purchase is not owned,
 * reserves the second row for a native ad. getItemCount adds that row, getItemViewType marks it
 * -1, onCreateViewHolder picks a binding by that type, and onBindViewHolder shifts later positions
 * back to item indexes. The nativeAd field decides whether the ad row shows a placeholder and
 * requests an ad, or shows the loaded one.
 */
package app.category.listeners

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import helpers.AdBannerLoader
import app.di.getBillingClient
import app.di.getInAppPurchase
import app.items.BindingViewHolder
import app.items.ItemAdapter
import app.items.OnItemClickListener
import app.items.OnItemLongClickListener
import callbacks.NativeAdCallback
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import receipts.scanner.database.entity.InvoiceCategory
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.databinding.ItemCategoryBinding
import receipts.scanner.receiptscanner.databinding.RvAdContainerItemBinding
import utils.canShowAds
import extensions.resourceHelper

class CategoriesAdapter(mContext: Activity) :
    ItemAdapter(ItemCategoryBindingInflater.INSTANCE) {

    val context: Context = mContext

    /**
     * While null, every bind of the ad row shows a placeholder and may send a new ad request.
     */
    var nativeAd: NativeAd? = null

    /**
     * Must be assigned before being read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var clickListener: OnItemClickListener
    lateinit var longClickListener: OnItemLongClickListener

    override fun getItemCount(): Int {
        val activity = context as Activity
        // One extra slot for the native ad when ads are shown
        return if (items.isNotEmpty() && activity.canShowAds() && !activity.getInAppPurchase().isPurchased()) {
            // An empty list gets no ad row; for example, 3 items give 4 rows.
            items.size + 1
        } else {
            items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        val activity = context as Activity
        // Only position 1 gets the ad type -1; other rows use their position as their type, which
        // onCreateViewHolder only compares with -1.
        return if (activity.canShowAds() && !activity.getInAppPurchase().isPurchased() && position == 1) {
            -1
        } else {
            position
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val viewBinding = holder.binding
        if (viewBinding is ItemCategoryBinding) {
            val activity = context as Activity
            // Rows after the ad shift back by one: positions 0, 2 and 3 map to items 0, 1 and 2.
            val pos =
                if (position > 1 && activity.canShowAds() && !activity.getInAppPurchase().isPurchased()) {
                    position - 1
                } else {
                    position
                }
            val category = getItem(pos) as InvoiceCategory
            val binding = viewBinding
            // The !! throws NullPointerException for a category whose iconIdentifier or name is
            // null.
            val iconRes = binding.ivThumbnail.context.resourceHelper
                .getIdentifier(category.iconIdentifier!!)
            Glide.with(binding.ivThumbnail).load(iconRes).into(binding.ivThumbnail)
            binding.root.setOnClickListener(CategoryItemClickListener(this, holder, category, 0))
            val nameRes =
                binding.ivThumbnail.context.resourceHelper.getIdentifier(category.name!!)
            // A zero id means the name is user text, so it is shown as-is and only such categories
            // get the long-click listener. The else branch clears the listener because the view
            // may be recycled.
            if (nameRes == 0) {
                binding.tvName.text = category.name
                binding.root.setOnLongClickListener(
                    CategoryLongClickListener(this, holder, category)
                )
            } else {
                binding.tvName.setText(nameRes)
                binding.root.setOnLongClickListener(null)
            }
        } else {
            val binding = viewBinding as RvAdContainerItemBinding
            if (this.nativeAd == null) {
                val inflater = LayoutInflater.from(binding.root.context)
                val adLayout = AdBannerLoader.getPlaceholderLayout(
                    getBillingClient().getString("native_category_type")
                )
                // Clears whatever a recycled container held, so placeholders and ads don't stack.
                binding.root.removeAllViews()
                binding.root.addView(inflater.inflate(adLayout, null, false))
                // The request is sent only when enable_native_category is set; the result goes to
                // NativeAdCallback along with this adapter.
                if (getBillingClient().getBoolean("enable_native_category")) {
                    val adId = getBillingClient().getString("native_category")
                    // Builds the native ad loader for this slot and requests an ad
                    AdLoader.Builder(context, adId)
                        .forNativeAd(NativeAdCallback(9, this))
                        .build()
                        .loadAd(AdRequest.Builder().build())
                }
            } else {
                val inflater = LayoutInflater.from(binding.root.context)
                val adLayout = AdBannerLoader.getNativeLayout(
                    getBillingClient().getString("native_category_type")
                )
                binding.root.removeAllViews()
                // The button's background shape and tint both come from config values read through
                // getBillingClient().
                val categoryNativeBtnColor = getBillingClient().getString("category_native_btn_color")
                val makeNativeButtonRound =
                    getBillingClient().getBoolean("category_native_make_btn_round")
                val unifiedNativeAdView = inflater.inflate(adLayout, null, false)
                val callActionBtn = unifiedNativeAdView.findViewById<View>(R.id.ad_call_to_action)
                (callActionBtn as Button).setBackgroundResource(
                    if (makeNativeButtonRound) {
                        R.drawable.bg_ad_call_action_round
                    } else {
                        R.drawable.bg_ad_call_action_normal
                    }
                )
                // Color.parseColor throws on an unparsable value; the exception is ignored, so the
                // button keeps its untinted background.
                try {
                    callActionBtn.background
                        .setTint(Color.parseColor(categoryNativeBtnColor))
                } catch (ignored: Exception) {
                }
                binding.root.addView(unifiedNativeAdView)
                AdBannerLoader.populateNativeAdView(
                    nativeAd!!,
                    unifiedNativeAdView as NativeAdView
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Both bindings are inflated on each call; viewType -1 returns the ad container, and any
        // other type returns a category row.
        val itemLayoutBinding =
            RvAdContainerItemBinding.inflate(inflater, parent)
        val categoryBinding = ItemCategoryBinding.inflate(inflater, parent, false)
        return BindingViewHolder(
            if (viewType == -1) itemLayoutBinding else categoryBinding
        )
    }
}
