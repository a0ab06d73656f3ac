package v9;

/** Registry entry for one Tink key or parameters class. */
public final class m_2 {
    public final Class<?> type;

    public m_2(Class<?> type) {
        this.type = type;
    }
}
