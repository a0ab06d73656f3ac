/*
 * Lets a coroutine exception reach the platform's uncaught-exception pre-handler, but only on API
 * levels 26 and 27. forwardToPreHandler finds Thread's static getUncaughtExceptionPreHandler by
 * reflection once, keeps the outcome in _preHandler, and hands the exception to the handler that
 * getter returns. handleException wraps the reflective checked failures in a RuntimeException.
 */
package app.exception;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

// Forwards exceptions to the platform's uncaught exception pre-handler on API 26 and 27
public final class PreHandlerExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds this until the lookup ran, then the getter Method or null
    private volatile Object _preHandler = this;

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        try {
            forwardToPreHandler(context, exception);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void forwardToPreHandler(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            Thread.UncaughtExceptionHandler handlerObject = null;

            Object value = this._preHandler;
            Method method;
            // A cached Method or a cached null both skip the lookup, and only the sentinel starts
            // it, so a failed lookup is not retried on later calls.
            if (value != PreHandlerExceptionHandler.this) {
                method = (Method) value;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");

                    // The getter has to be public and static, because it is invoked below with a
                    // null receiver.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable ignored) {
                    method = null;
                }
                this._preHandler = method;
            }

            // A getter that returns null or something other than an UncaughtExceptionHandler
            // leaves handlerObject null, so nothing is forwarded.
            Object invoke = method != null ? method.invoke(null) : null;

            if (invoke instanceof Thread.UncaughtExceptionHandler) {
                handlerObject = (Thread.UncaughtExceptionHandler) invoke;
            }

            if (handlerObject != null) {
                handlerObject.uncaughtException(Thread.currentThread(), exception);
            }

        }
    }

    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }
}
