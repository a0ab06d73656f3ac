package v9;

/** Registry entry pairing a parsing function with its Tink key type URL. */
public final class a_2 {
    public final Object parser;
    public final ca.a_2 typeUrl;

    public a_2(Object parser, ca.a_2 typeUrl) {
        this.parser = parser;
        this.typeUrl = typeUrl;
    }
}
