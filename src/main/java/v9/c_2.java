package v9;

/** Registry entry for one Tink key or parameters class. */
public final class c_2 {
    public final Class<?> type;

    public c_2(Class<?> type) {
        this.type = type;
    }
}
