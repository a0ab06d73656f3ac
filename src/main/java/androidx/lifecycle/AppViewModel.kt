/*
 * Keeps an Application and returns it cast to the subtype a caller requests.
 */
package androidx.lifecycle

import android.app.Application

public abstract class AppViewModel(private val application: Application) : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    public open fun <T : Application> getApplication(): T = application as T
}
