package q6;

import java.util.concurrent.Executor;

import m0.i_2;

/** Camera2 interop control as its capture-option tasks see it: executor e, session update d. */
public abstract class i2_2 {
    public final Object e;

    protected i2_2(Executor executor) {
        this.e = executor;
    }

    public abstract void d(i_2 completer);
}
