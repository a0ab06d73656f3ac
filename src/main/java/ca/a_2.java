package ca;

import com.google.crypto.tink.util.Bytes;

/** Immutable bytes (Tink's Bytes). */
public final class a_2 {
    public final Bytes bytes;

    public a_2(Bytes bytes) {
        this.bytes = bytes;
    }
}
