/*
 * Declares an Integer input-format option and a default getter that unboxes the value
 * retrieveOption returns.
 */
package androidx.camera.core.impl;

public interface m0_2 extends ReadableConfig {
    Config.Option<Integer> OPTION_INPUT_FORMAT = Config.Option.create("camerax.core.imageInput.inputFormat", Integer.TYPE, null);

    default int getInputFormat() {
        return retrieveOption(OPTION_INPUT_FORMAT);
    }
}
