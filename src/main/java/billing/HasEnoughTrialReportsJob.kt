/*
 * True once the trial report count, read on IO, reaches three.
 */
package billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun InAppPurchase.hasEnoughTrialReports() = withContext(Dispatchers.IO) {
    countTrialReports().toInt()
} >= 3
