package crypto.aes;

import com.google.crypto.tink.util.Bytes;

/** In place of Tink's ParametersParser: holds the key type URL it is registered for. */
public final class ParametersParser {
    public final Bytes typeUrl;

    public ParametersParser(Bytes typeUrl) {
        this.typeUrl = typeUrl;
    }
}
