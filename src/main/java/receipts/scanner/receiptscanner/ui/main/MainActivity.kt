/*
 * Runs the app's home screen: onCreate picks one of two layouts from a remote config string, wires
 * the five feature buttons to their screens and the drawer and toolbar to menu and sign-in
 * actions, then, for users without the in-app purchase, loads a home-screen ad and preloads a
 * native ad for the exit sheet. The preloaded ad is kept in nativeAd, which handleOnBackPressed
 * reads later, so the exit sheet shows an ad only if loading finished before back was pressed.
 * Back first closes an open drawer; otherwise it starts the review request and shows a bottom
 * sheet whose exit button finishes the activity. onCreate also starts an immediate Play update
 * flow when one is available and allowed.
 */
package receipts.scanner.receiptscanner.ui.main

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import helpers.AdBannerLoader
import app.di.BillingUtils
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import config.AdConfig
import home.BaseActivity
import app.review.DialogActionListener
import app.review.MainMenuClickListener
import app.review.RequestReviewAction
import kotlinx.coroutines.launch
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.backups.BackupCheckActivity as BackupActivity
import receipts.scanner.receiptscanner.ui.invoice.NewInvoiceOptionsActivity as ScanActivity
import receipts.scanner.receiptscanner.ui.reports.ReportsActivity as ReportActivity
import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceActivity as SavedInvoicesActivity
import receipts.scanner.receiptscanner.ui.summery.SummeryActivity
import analytics.AnalyticsProvider

class MainActivity : BaseActivity() {
    /**
     * Lazy, so the provider is first touched in onCreate after super; the model is scoped to this
     * activity and kept across configuration changes.
     */
    private val viewModel: MainViewModel by lazy { ViewModelProvider(this)[MainViewModel::class.java] }
    /**
     * Built anew on each read with the drive.file scope. With no signed-in account it asks for the
     * e-mail; with one, it pins the account name to that e-mail so the client targets the same
     * account, and a null e-mail leaves the name unset.
     */
    val signInClient: GoogleSignInClient
        get() {
            val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(Scope("https://www.googleapis.com/auth/drive.file"))
            // Reuse the already signed-in account, otherwise ask for the e-mail
            val account = GoogleSignIn.getLastSignedInAccount(this)
            if (account == null) {
                builder.requestEmail()
            } else {
                account.email?.let { builder.setAccountName(it) }
            }
            return GoogleSignIn.getClient(this, builder.build())
        }
    /**
     * Registered as a property initializer, before the activity starts, as the Activity Result API
     * requires; the callback is empty, so the sign-in result is not read here.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    /**
     * Written only by the exit ad loader's callback in onCreate; stays null if that load is
     * disabled, pending or failed.
     */
    var nativeAd: NativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation after a configuration change.
        viewModel.saveDefaultCategories()
        // Only the exact value "list" gives activity_main; any other value, empty included, gives
        // activity_main2. Both layouts must hold every id looked up below, since assigning a
        // missing view to a non-null type throws.
        setContentView(if (AdConfig.getString(BillingUtils.billingClient, "main_view_type") == "list") R.layout.activity_main else R.layout.activity_main2)
        val btnScanNew: View = findViewById(R.id.btnScanNew)
        val btnSavedInvoices: View = findViewById(R.id.btnSavedInvoices)
        val btnSummery: View = findViewById(R.id.btnSummery)
        val btnReport: View = findViewById(R.id.btnReport)
        val btnBackup: View = findViewById(R.id.btnBackup)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        val drawer: DrawerLayout = findViewById(R.id.drawerLayout)
        val icBackupPremium: ImageView = findViewById(R.id.ic_backup_premium)

        // The premium badge on the backup button shows only while the purchase is absent.
        if (BillingUtils.getInAppPurchase(this).isPurchased()) {
            icBackupPremium.visibility = View.GONE
        } else {
            icBackupPremium.visibility = View.VISIBLE
        }

        btnScanNew.setOnClickListener {
            startActivity(ScanActivity::class.java)
        }
        btnSavedInvoices.setOnClickListener {
            startActivity(SavedInvoicesActivity::class.java)
        }
        btnSummery.setOnClickListener {
            startActivity(SummeryActivity::class.java)
        }
        btnReport.setOnClickListener {
            startActivity(ReportActivity::class.java)
        }
        btnBackup.setOnClickListener {
            startActivity(BackupActivity::class.java)
        }

        toolbar.setNavigationOnClickListener { drawer.openDrawer(GravityCompat.START) }
        // Returns true for every item, so any menu click counts as consumed even when it is not
        // menu_signin.
        toolbar.setOnMenuItemClickListener { menuItem: MenuItem ->
            if (menuItem.itemId == R.id.menu_signin) {
                val account = GoogleSignIn.getLastSignedInAccount(this)
                if (account == null) {
                    activityResultLauncher.launch(signInClient.signInIntent)
                } else {
                    // Signed in: sign out, or sign in with another account.
                    AlertDialog.Builder(this).setTitle(account.email)
                        .setPositiveButton(R.string.sign_out, DialogActionListener(this, 0))
                        .setNegativeButton(R.string.switch_account, DialogActionListener(this, 1)).show()
                }
            }
            true
        }
        val drawerLayout: DrawerLayout = findViewById(R.id.drawerLayout)
        val btnFeedback: View = findViewById(R.id.btnFeedback)
        val btnLanguages: View = findViewById(R.id.btnLanguages)
        val btnRate: View = findViewById(R.id.btnRate)
        val btnPrivacy: View = findViewById(R.id.btnPrivacy)
        val btnShare: View = findViewById(R.id.btnShare)
        val btnMoreApps: View = findViewById(R.id.btnMoreApps)

        // The integer selects the action inside MainMenuClickListener; each drawer button passes
        // its own value from 0 to 5, and the drawer is passed along with it.
        btnFeedback.setOnClickListener(
            MainMenuClickListener(
                drawerLayout,
                this,
                0
            )
        )
        btnLanguages.setOnClickListener(
            MainMenuClickListener(
                drawerLayout,
                this,
                1
            )
        )
        btnRate.setOnClickListener(MainMenuClickListener(drawerLayout, this, 2))
        btnPrivacy.setOnClickListener(
            MainMenuClickListener(
                drawerLayout,
                this,
                3
            )
        )
        btnShare.setOnClickListener(MainMenuClickListener(drawerLayout, this, 4))
        btnMoreApps.setOnClickListener(MainMenuClickListener(drawerLayout, this, 5))

        // Home-screen ads need both a missing purchase and the enable_main_screen_ad flag.
        if (!BillingUtils.getInAppPurchase(this).isPurchased() && BillingUtils.billingClient.getBoolean(
                "enable_main_screen_ad"
            )
        ) {
            val type = AdConfig.getString(BillingUtils.billingClient, "main_screen_ad")
            Log.d("MainActivity", "prepareToShowAd: $type")
            // Only "banner" takes this branch; any other type, empty included, loads a native ad
            // into the same container.
            if (type == "banner") {
                val adContainer = findViewById<FrameLayout>(R.id.adContainer)
                // The cast requires adContainer's parent to be a ConstraintLayout; zeroing the
                // margins lets the banner span the container's full width.
                val layoutParams = adContainer.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomMargin = 0
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
                adContainer.layoutParams = layoutParams

                val banner = AdConfig.getString(BillingUtils.billingClient, "main_screen_banner")
                val collapse =
                    BillingUtils.billingClient.getBoolean("main_screen_banner_collapsable")
                adContainer.also { container ->
                    container.post {
                        AdBannerLoader.loadBanner(
                            banner, container, collapse
                        )
                    }
                }
            } else {
                AdBannerLoader.loadNativeAd(
                    findViewById<FrameLayout>(R.id.adContainer),
                    AdConfig.getString(
                        BillingUtils.billingClient,
                        "main_screen_native"
                    ),
                    AdConfig.getString(
                        BillingUtils.billingClient,
                        "main_screen_native_type"
                    ),
                    AdConfig.getString(
                        BillingUtils.billingClient,
                        "main_native_btn_color"
                    ),
                    BillingUtils.billingClient.getBoolean("main_native_make_btn_round")
                )
            }

        }

        // The check is asynchronous; the flow starts only when an update is available and the
        // IMMEDIATE type is allowed, and failures of the check are not listened for.
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager.startUpdateFlow(
                    appUpdateInfo,
                    this,
                    AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                )
            }
        }

        // Logged on every onCreate, so recreation logs another open.
        AnalyticsProvider.getAnalytics().logEvent("main_screen", Bundle().apply {
            putString("action", "open")
        })

        // Same purchase gate as the home ad but with its own flag; the loaded ad is only stored
        // here and shown later by the exit sheet.
        if (!BillingUtils.getInAppPurchase(this).isPurchased() && BillingUtils.billingClient.getBoolean(
                "enable_exit_native"
            )
        ) {
            val adloader: AdLoader = AdLoader.Builder(
                this,
                AdConfig.getString(BillingUtils.billingClient, "exit_native")
            ).forNativeAd { unifiedNativeAd: NativeAd ->
                nativeAd = unifiedNativeAd
            }.build()
            adloader.loadAd(AdRequest.Builder().build())
        }
    }

    override fun handleOnBackPressed() {
        val drawer: DrawerLayout = findViewById(R.id.drawerLayout)

        // An open drawer absorbs the back press without showing the exit sheet.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers()
        } else {
            // The review request runs in lifecycleScope alongside the sheet and is cancelled if
            // the activity is destroyed.
            lifecycleScope.launch {
                RequestReviewAction(this@MainActivity)()
            }
            // Exit confirmation sheet, optionally showing the preloaded native ad
            val sheetView = layoutInflater.inflate(R.layout.exit_sheet, null, false)
            // Each lookup throws with the resource name if exit_sheet lacks that view.
            val adContainer = ViewBindings.findChildViewById<FrameLayout>(sheetView, R.id.adContainer)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + sheetView.resources.getResourceName(R.id.adContainer)
                )
            val btnExit = ViewBindings.findChildViewById<TextView>(sheetView, R.id.btnExit)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + sheetView.resources.getResourceName(R.id.btnExit)
                )
            val sheetDialog = BottomSheetDialog(this).also {
                // The cast requires exit_sheet's root to be a ConstraintLayout.
                it.setContentView(sheetView as ConstraintLayout)
                it.show()
            }
            // Only this button finishes the activity; dismissing the sheet another way leaves the
            // home screen open, and the next back press builds a new sheet.
            btnExit.setOnClickListener {
                sheetDialog.dismiss()
                finish()
            }
            // Without a loaded ad the container keeps whatever exit_sheet defines; with one, its
            // views are cleared first so only the ad view remains.
            nativeAd?.let { ad ->
                adContainer.removeAllViews()
                val adTypeKey = AdConfig.getString(BillingUtils.billingClient, "exit_native_type")
                // The inflated layout depends on the exit_native_type config value resolved
                // through getNativeLayout.
                val adTypeLayout =
                    AdBannerLoader.getNativeLayout(adTypeKey)
                val unifiedNativeAdView: View =
                    layoutInflater.inflate(adTypeLayout, null, false)
                // The cast requires the chosen ad layout to contain a Button with id
                // ad_call_to_action.
                val button = unifiedNativeAdView.findViewById(R.id.ad_call_to_action) as Button
                button.setBackgroundResource(
                    if (BillingUtils.billingClient.getBoolean(
                            "exit_native_make_btn_round"
                        )
                    ) R.drawable.bg_ad_call_action_round else R.drawable.bg_ad_call_action_normal
                )
                // null marks "no tint". A missing or unparsable color string makes toColorInt throw,
                // and the button then keeps the background's own color.
                var intValue: Int? = null
                val colorCode =
                    AdConfig.getString(BillingUtils.billingClient, "exit_native_btn_color")
                try {
                    // For example "#FF0000" parses to opaque red, 0xFFFF0000, which then tints the
                    // button background.
                    intValue = colorCode.toColorInt()
                } catch (e: Exception) {

                }
                intValue?.let { button.background.setTint(it) }

                // The view is added before population; the cast requires the ad layout's root to
                // be a NativeAdView.
                adContainer.addView(unifiedNativeAdView)
                AdBannerLoader.populateNativeAdView(ad, unifiedNativeAdView as NativeAdView)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
