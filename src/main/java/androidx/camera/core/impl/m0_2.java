package androidx.camera.core.impl;

public interface m0_2 extends c1_2 {
    c_2 j = new c_2("camerax.core.imageInput.inputFormat", Integer.TYPE, null);

    default int t() {
        // Unboxing throws NullPointerException if the stored value is null.
        return (Integer) d(j);
    }
}
