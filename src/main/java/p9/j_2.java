package p9;

/** Variant of Tink's AesEaxParameters: b TINK, c CRUNCHY, d NO_PREFIX; compared by identity. */
public final class j_2 {
    public static final j_2 b = new j_2("TINK");
    public static final j_2 c = new j_2("CRUNCHY");
    public static final j_2 d = new j_2("NO_PREFIX");

    public final String name;

    private j_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
