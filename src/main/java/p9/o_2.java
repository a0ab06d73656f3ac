package p9;

/** Variant of Tink's AesGcmParameters: b TINK, c CRUNCHY, d NO_PREFIX; compared by identity. */
public final class o_2 {
    public static final o_2 b = new o_2("TINK");
    public static final o_2 c = new o_2("CRUNCHY");
    public static final o_2 d = new o_2("NO_PREFIX");

    public final String name;

    private o_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
