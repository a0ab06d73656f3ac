/*
 * Context extensions for Kotlin callers: short toasts from a string resource id or from text, the
 * app-wide PrefsCache and ResourceHelper read through ActivityHelpers, the WorkManager instance,
 * and the default categories. Each category turns a string and a drawable resource id into its
 * resource name with getResourceName, so stored categories do not depend on generated ids.
 */
package extensions

import android.content.Context
import android.widget.Toast
import androidx.work.WorkManager
import app.prefs.PrefsCache
import app.resources.ResourceHelper
import helpers.ActivityHelpers
import receipts.scanner.database.entity.InvoiceCategory
import receipts.scanner.receiptscanner.R

/**
 * The Int is a string resource id, which Toast.makeText resolves.
 */
fun Context.showToast(message: Int) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

/**
 * This top-level function and the extension above both compile to a static showToast(Context,
 * int), so the JvmName keeps their JVM signatures from clashing.
 */
@JvmName("showToastOf")
fun showToast(context: Context, message: Int) = context.showToast(message)

fun showToast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

/**
 * The value is looked up again on every access; nothing is cached here.
 */
val Context.prefsCache: PrefsCache
    get() = ActivityHelpers.prefsCache(this)

val Context.resourceHelper: ResourceHelper
    get() = ActivityHelpers.resourceHelper(this)

fun Context.workManager(): WorkManager = WorkManager.getInstance(this)

/** The categories a new install starts with: names and icons are resource names, tints colour resources. */
fun Context.createDefaultCategories(): List<InvoiceCategory> = listOf(
    Triple(R.string.category_food, R.drawable.ic_custom_1, R.color.color_custom_1),
    Triple(R.string.category_groceries, R.drawable.ic_custom_2, R.color.color_custom_2),
    Triple(R.string.category_transport, R.drawable.ic_custom_3, R.color.color_custom_3),
    Triple(R.string.category_shopping, R.drawable.ic_custom_4, R.color.color_custom_4),
    Triple(R.string.category_bills, R.drawable.ic_custom_5, R.color.color_custom_5),
    Triple(R.string.category_other, R.drawable.ic_custom_6, R.color.color_custom_6)
).map { (name, icon, tint) ->
    InvoiceCategory(resources.getResourceName(name), resources.getResourceName(icon), tint)
}
