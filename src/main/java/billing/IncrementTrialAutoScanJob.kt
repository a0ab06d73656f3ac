/*
 * Stores the trial scan count plus one under "trial_auto_scan". If counting fails, nothing is
 * written, and any failure while writing is swallowed.
 */
package billing

import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun InAppPurchase.incrementTrialAutoScan() {
    try {
        try {
            withContext(Dispatchers.IO) {
                countTrialScans().toInt()
            }
        } catch (ex: Exception) {
            return
        }.let { scans ->
            try {
                // Example: a count of 2 stores 3.
                preferences.edit { putInt("trial_auto_scan", scans + 1) }
            } catch (ex: Exception) { /* nothing to do */ }
        }
    } catch (ex: Exception) { /* nothing to do */ }
}
