package crypto.aes;

/** In place of Tink's ParametersSerializer: holds the parameters class it is registered for. */
public final class ParametersSerializer {
    public final Class<?> type;

    public ParametersSerializer(Class<?> type) {
        this.type = type;
    }
}
