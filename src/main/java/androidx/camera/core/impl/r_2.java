/*
 * A checked exception that can be built with or without a message string.
 */
package androidx.camera.core.impl;

import java.util.Locale;

public final class r_2 extends Exception {
    public r_2() {
    }

    public r_2(String message) {
        super(message);
        if (message != null) {
            message.toLowerCase(Locale.US);
        }
    }
}
