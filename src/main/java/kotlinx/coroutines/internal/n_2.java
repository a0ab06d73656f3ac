package kotlinx.coroutines.internal;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** Obfuscated MainDispatcherLoader: a = dispatcher (Dispatchers.Main). */
public final class n_2 {
    public static final MainCoroutineDispatcher a = MainDispatcherLoader.dispatcher;
}
