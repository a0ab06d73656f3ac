/*
 * Stores the trial report count plus one under "trial_report". If counting fails, nothing is
 * written, and any failure while writing is swallowed.
 */
package billing

import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun InAppPurchase.incrementTrialReport() {
    try {
        try {
            withContext(Dispatchers.IO) {
                countTrialReports().toInt()
            }
        } catch (ex: Exception) {
            return
        }.let { reports ->
            try {
                // Example: a count of 2 stores 3.
                preferences.edit { putInt("trial_report", reports + 1) }
            } catch (ex: Exception) { /* nothing to do */ }
        }
    } catch (ex: Exception) { /* nothing to do */ }
}
