package id;

import kotlin.Unit;

/** Obfuscated Unit holder: a = Unit.INSTANCE. */
public final class g_2 {
    public static final Unit a = Unit.INSTANCE;
}
