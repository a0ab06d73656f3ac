/*
 * True once the trial scan count, read on IO, reaches three.
 */
package billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun InAppPurchase.hasEnoughTrialScans() = withContext(Dispatchers.IO) {
    countTrialScans().toInt()
} >= 3
