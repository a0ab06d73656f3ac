package crypto.aes;

/** Parsing function selected by index, as handed to a KeyParser. */
public final class KeyParsingFunction {
    public final int index;

    public KeyParsingFunction(int index) {
        this.index = index;
    }
}
