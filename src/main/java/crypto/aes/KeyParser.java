package crypto.aes;

import com.google.crypto.tink.util.Bytes;

/** In place of Tink's KeyParser: pairs a parsing function with the key type URL it is registered for. */
public final class KeyParser {
    public final KeyParsingFunction parser;
    public final Bytes typeUrl;

    public KeyParser(KeyParsingFunction parser, Bytes typeUrl) {
        this.parser = parser;
        this.typeUrl = typeUrl;
    }
}
