package crypto.aes;

/** In place of Tink's KeySerializer: holds the key class it is registered for. */
public final class KeySerializer {
    public final Class<?> type;

    public KeySerializer(Class<?> type) {
        this.type = type;
    }
}
