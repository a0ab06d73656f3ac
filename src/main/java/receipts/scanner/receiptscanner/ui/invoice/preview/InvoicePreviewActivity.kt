/*
 * Shows one saved invoice read-only, with its details and a swipeable image pager, and lets the
 * user edit or delete it. onCreate reads the invoice id from the intent, loads the invoice through
 * the view model in a coroutine and then binds it. invoiceData stays null until that load
 * finishes, and the menu actions check it first. Previous and next buttons move the pager, and a
 * page callback keeps the page counter current until onDestroy removes it. Results from the edit
 * screen go back to the caller with a refresh flag, and back navigation goes through showAd before
 * closing.
 */
package receipts.scanner.receiptscanner.ui.invoice.preview

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import ads.showAd
import analytics.AnalyticsProvider
import app.di.BillingUtils
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import receipts.scanner.receiptscanner.databinding.InvoicePreviewBinding
import extensions.prefsCache
import extensions.resourceHelper
import extensions.showToast
import app.invoice.preview.ImagePagerAdapter
import helpers.AdBannerLoader
import analytics.AnalyticsLogger.logEvent

import com.blongho.country_data.Currency
import com.blongho.country_data.World

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import receipts.scanner.database.entity.InvoiceWithItemsCategoryImages
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateActivity

class InvoicePreviewActivity :
    Hilt_InvoicePreviewActivity<InvoicePreviewBinding, PreviewViewModel>({ InvoicePreviewBinding.inflate(it as LayoutInflater) }) {

    // Null until the coroutine in onCreate stores the loaded invoice. bindInvoice and the edit and
    // delete actions read it and do nothing while it is null.
    @JvmField
    var invoiceData: InvoiceWithItemsCategoryImages? = null

    private val pageAdapter = ImagePagerAdapter(0)

    // Lazy, so the intent is read only once the activity exists. The value -1 marks a missing
    // extra and makes onCreate close the screen with a toast.
    private val invoiceId by lazy {
        intent.getLongExtra(ExtrasConst.KEY_INVOICE_ID, -1)
    }

    private val pageChangeListener = PageChangeCallback()

    companion object {
        const val defaultIndex = 0
    }

    // Fills the views from invoiceData and wires up the pager. It returns null without touching
    // any view when nothing is loaded, and Unit otherwise.
    suspend fun bindInvoice(): Unit? {

        binding.apply {

            val invoiceWithItemsCategoryImages = invoiceData ?: return null
            val invoice = invoiceWithItemsCategoryImages.invoice
            val category = invoiceWithItemsCategoryImages.invoiceCategory
            val images = invoiceWithItemsCategoryImages.images
            val items = invoiceWithItemsCategoryImages.items

            // Stored currency, falling back to the first known one
            val defaultCurrency = World.getAllCurrencies()[defaultIndex]
            // Reads the stored currency under key_currency, using the first entry of World's
            // currency list when nothing is stored.
            val currency = viewModel.getApplication<Application>().prefsCache
                .read("key_currency", defaultCurrency, Currency::class.java)

            val categoryNameId = resourceHelper.getResourceId(category.name.orEmpty())
            // A zero id is taken to mean that no string resource matches the category name, so the
            // raw name is shown instead of a localized one.
            if (categoryNameId == 0) {
                categoryText.setText(category.name)
            } else {
                categoryText.setText(categoryNameId)
            }

            dateText.setText(invoice.date)
            itemCountText.text = items.size.toString()
            // Joins the symbol and the total with one space; a symbol of $ and a total of 12.5
            // give $ 12.5.
            totalText.text = String.format("%s %s", currency.symbol, invoice.total)
            vendorAddressText.setText(invoice.vendorAddress)
            currencyText.setText(currency.name)
            vendorNameText.setText(invoice.vendorName)
            vendorPhoneText.setText(invoice.vendorPhone)
            pager.registerOnPageChangeCallback(pageChangeListener)
            pager.adapter = pageAdapter
            pageAdapter.setItems(images)
            descriptionText.setText(invoice.description)

            previousButton.setOnClickListener(PagerNavigationListener(0))
            nextButton.setOnClickListener(PagerNavigationListener(1))
        }

        return Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (invoiceId == -1L) {
            showToast(this@InvoicePreviewActivity, R.string.invalid_invoice)
            finish()
        } else {
            // Loading runs in lifecycleScope, so it is cancelled along with the activity.
            // runCatching swallows any exception thrown while binding, so binding stops at the
            // failing step without crashing the screen.
            lifecycleScope.launch {
                invoiceData = viewModel.getInvoice(invoiceId)

                kotlin.runCatching {
                    bindInvoice()
                }
            }
        }

        binding.apply {
            toolbar.setNavigationOnClickListener(NavigationClickListener())
            toolbar.inflateMenu(R.menu.menu_preview)
            toolbar.setOnMenuItemClickListener(app.invoice.preview.PreviewMenuHandler(this@InvoicePreviewActivity))
        }

        // A native ad appears only for users without a purchase and only when remote config
        // enables it. A location of bottom uses the bottom frame and any other value uses the top
        // frame. The ad id, type, button color and button roundness also come from remote config.
        if (!BillingUtils.getInstance(this).isPurchased && BillingUtils.getRemoteConfig().getBoolean("enable_receipt_preview_native")) {
            val adLocation = BillingUtils.getRemoteConfig().getString("receipt_preview_native_location")
            val frame: FrameLayout = if (adLocation == "bottom") binding.bottomAdFrame else binding.topAdFrame
            AdBannerLoader.loadNativeAd(
                container = frame,
                adId = BillingUtils.getRemoteConfig().getString("receipt_preview_native"),
                type = BillingUtils.getRemoteConfig().getString("receipt_preview_native_type"),
                btnColor = BillingUtils.getRemoteConfig().getString("receipt_preview_native_btn_color"),
                round = BillingUtils.getRemoteConfig().getBoolean("receipt_preview_native_make_btn_round")
            )
        }

        showAd()

        logEvent("action", "Open", AnalyticsProvider.getAnalytics(), "receipt_view_screen")
    }

    override fun onDestroy() {
        // Removes the page callback before the views are torn down, so the pager no longer holds
        // this listener.
        binding.pager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }

    // finish is handed to showAd as its callback, so the screen closes only when showAd calls it.
    override fun handleOnBackPressed() {
        showAd {
            finish()
        }
    }

    // Registered in a property initializer because AndroidX requires registration before the
    // activity is started. On RESULT_OK from the edit screen, the caller gets RESULT_OK with
    // refresh set to true. Every result, whatever its code, is then passed to a new
    // PreviewMenuHandler from app.invoice.preview.
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OK, Intent().apply {
                    putExtra("refresh", true)
                })
            }
            app.invoice.preview.PreviewMenuHandler(this).onActivityResult(result)
        }

    inner class PreviewMenuHandler : Toolbar.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem?): Boolean {
            // Returns true for edit and delete, and false for any other item so that item is left
            // to other handling.
            when (item?.itemId) {
                R.id.action_edit -> {
                    // Edit sends the loaded invoice to ManualCreateActivity through
                    // activityResultLauncher. With no invoice loaded, nothing happens.
                    invoiceData?.let {
                        val intent = Intent(
                            this@InvoicePreviewActivity,
                            ManualCreateActivity::class.java
                        )
                        intent.putExtra(ExtrasConst.KEY_INVOICE_DATA, it)
                        activityResultLauncher.launch(intent)
                    }
                }
                R.id.action_delete -> {
                    showAlertDialog(
                        title = getString(R.string.delete_invoice),
                        message = getString(R.string.are_you_sure_you_want_to_delete_this_invoice),
                        negativeBtnText = getString(R.string.cancel),
                        positiveBtnText = getString(R.string.delete),
                        onNegative = {

                        }
                    ) {
                        // Nothing is deleted, and no progress shown, until the invoice has loaded.
                        if (invoiceData == null) return@showAlertDialog
                        beautifulProgressDialog(
                            R.string.please_wait,
                            R.string.deleting_invoice,
                            false
                        )

                        // The delete runs on the IO dispatcher and sets isInvoicesChanged in
                        // keyPrefs. It then switches to Main so that setResult and finish run on
                        // the main thread.
                        lifecycleScope.launch(Dispatchers.IO) {
                            invoiceData?.let {
                                viewModel.invoiceDao.delete(it.invoice)
                                keyPrefs.isInvoicesChanged = true
                                withContext(Dispatchers.Main) {
                                    setResult(RESULT_OK)
                                    finish()
                                }
                            }
                        }
                    }

                }
                else -> return false
            }

            return true
        }

    }

    inner class NavigationClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            handleOnBackPressed()
        }

    }

    inner class PagerNavigationListener(private val index: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (index) {
                0 -> {
                    // Previous stops at the first page. From position 0 nothing happens; from
                    // position 2 the pager animates to position 1.
                    val pos = binding.pager.currentItem
                    if (pos > 0) {
                        binding.pager.setCurrentItem(pos - 1, true)
                    }
                }
                1 -> {
                    val pos = binding.pager.currentItem
                    // Next compares the position against itemCount, so with 3 pages it moves from
                    // position 1 to position 2.
                    if (pos < pageAdapter.itemCount) {
                        binding.pager.setCurrentItem(pos + 1, true)
                    }
                }
            }

        }

    }

    inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Shows a one-based counter, so position 0 of 4 images reads 1/4.
            binding.pageNumberText.text = "${position.plus(1)}/${pageAdapter.itemCount}"

        }

    }

}
