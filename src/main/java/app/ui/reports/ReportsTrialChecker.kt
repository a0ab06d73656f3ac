/*
 * Chooses the next screen from the reports activity. Premium users go straight to invoice
 * selection. Other users go there only while hasEnoughTrialReports is false; otherwise they see a
 * toast and are sent to the premium screen.
 */
package app.ui.reports

import android.content.Intent
import app.di.BillingUtils
import billing.hasEnoughTrialReports
import helpers.ActivityHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.premium.PremiumActivity
import receipts.scanner.receiptscanner.ui.reports.ReportsActivity
import receipts.scanner.receiptscanner.ui.reports.selection.InvoiceSelectionActivity

public class ReportsTrialChecker(reportsActivity: ReportsActivity) : suspend (CoroutineScope) -> Unit {
    private final var reportsActivity: ReportsActivity

    init {
        this.reportsActivity = reportsActivity;
    }

    override suspend fun invoke(p1: CoroutineScope) {
        val activity: ReportsActivity = this.reportsActivity;
        if (!BillingUtils.getInAppPurchase(activity).isPremium()) {
            val purchase = BillingUtils.getInAppPurchase(activity);
            // The trial check runs on the IO dispatcher, so it does not block the calling thread.
            val trialEnded: Boolean = withContext(Dispatchers.IO) { purchase.hasEnoughTrialReports() };
            if (trialEnded) {
                ActivityHelpers.showToast(activity, R.string.reports_trial_ended);
                activity.startActivity(Intent(activity, PremiumActivity::class.java));
                // Returning here keeps invoice selection from also opening after the premium
                // screen.
                return;
            }
        }

        activity.startActivity(Intent(activity, InvoiceSelectionActivity::class.java));
    }
}
