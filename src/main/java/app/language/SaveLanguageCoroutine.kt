/*
 * Saves a chosen language in two stores: its list position in prefsCache under "key_language",
 * which setUpLanguageScreen reads back to restore the selection, and its code in the "app_local"
 * preferences under "local". SelectLanguageJob only forwards its fields to this function.
 */
package app.language

import android.app.Application
import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import helpers.ActivityHelpers
import receipts.scanner.receiptscanner.ui.lang.LanguageViewModel

suspend fun saveLanguageCoroutine(
    viewModel: LanguageViewModel,
    position: Int,
    selectedLang: LanguageModel
) {
    val application = viewModel.getApplication<Application>()
    ActivityHelpers.prefsCache(application)
        .write("key_language", position)

    // Store the chosen language code in the local preferences
    val context: Context = application
    val sharedPreferences = context.getSharedPreferences("app_local", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putString("local", selectedLang.code)
    // apply() updates the in-memory preferences at once and writes to disk in the background,
    // without reporting failure.
    editor.apply()
}

/** Saves the selected language (saveLanguageCoroutine) as a launched coroutine. */
class SelectLanguageJob(
    private val viewModel: LanguageViewModel,
    private val position: Int,
    private val selectedLang: LanguageModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope and completion are unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = saveLanguageCoroutine(viewModel, position, selectedLang)
}
