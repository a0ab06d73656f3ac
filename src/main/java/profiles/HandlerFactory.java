package profiles;

import android.os.Handler;
import android.os.Looper;

/** Asynchronous handlers (API 28). */
public final class HandlerFactory {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
