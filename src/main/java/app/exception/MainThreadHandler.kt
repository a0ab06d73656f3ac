/*
 * Creates Handlers whose messages are posted as asynchronous, and keeps one such Handler for the
 * main looper. createMainHandler chooses its route by API level, and both mainHandler and the
 * coroutine dispatcher are built through it.
 */
package app.exception

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

public object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Null when creating the handler throws, because runCatching swallows the failure.
     */
    private val mainDispatcher: HandlerDispatcher? =
        runCatching { createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()

    /**
     * Built on first access rather than when the object loads.
     */
    @get:JvmStatic
    public val mainHandler: Handler by lazy { createMainHandler(Looper.getMainLooper()) }

    // Builds an asynchronous handler, via reflection where the public API is missing
    @JvmStatic
    public fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler;
        }

        // Before API 28 the async flag can only be set through the hidden three-argument
        // constructor, and if that constructor is absent a plain Handler is returned instead.
        val constructor: Constructor<Handler>;
        try {
            constructor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE);
        } catch (e: NoSuchMethodException) {
            return Handler(looper);
        }

        return constructor.newInstance(looper, null, true);
    }
}
