package v9;

import com.google.crypto.tink.internal.Util;

/** Tink's Util: a(text) is the bytes of printable ASCII text. */
public final class y_2 {
    public static ca.a_2 a(String text) {
        return new ca.a_2(Util.toBytesFromPrintableAscii(text));
    }
}
