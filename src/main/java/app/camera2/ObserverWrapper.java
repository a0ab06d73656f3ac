/*
 * Adapts a Transform into a lifecycle Observer: every changed value is passed to the function.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * count as the same observer. Both kind values take the same path in every method.
 */
package app.camera2;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.functions.Transform;

import app.reflect.FunctionWrapper;

public final class ObserverWrapper implements Observer, FunctionWrapper {
    public final int kind;
    public final Transform function;

    public ObserverWrapper(final Transform function, int kind) {

        this.kind = kind;
        if (kind != 1)
            this.function = function;
        else
            this.function = function;
    }

    @Override
    public final void onChanged(final Object it) {
        switch (kind) {
            case 0:
                // The function's return value is ignored; only its side effects matter here.
                this.function.apply(it);
                return;
            default:
                this.function.apply(it);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        Transform function = this.function;

        switch (kind) {
            case 0:
                // Besides the two interface checks, o must be an ObserverWrapper for the cast to
                // succeed. The function comparison uses areEqual, which also handles null.
                return o instanceof Observer && o instanceof FunctionWrapper
                        ? Intrinsics.areEqual(function, ((ObserverWrapper) o).function) : false;
            default:
                return o instanceof Observer && o instanceof FunctionWrapper
                        ? Intrinsics.areEqual(function, ((ObserverWrapper) o).function) : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                // Consistent with equals because both use the function. This throws
                // NullPointerException if function is null.
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }
}
