package x;

import java.util.Random;

/** Per-thread java.util.Random; kind tells the users of this holder apart. */
public final class g_2 extends ThreadLocal {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
