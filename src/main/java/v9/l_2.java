package v9;

/** Registry entry for one Tink key type URL. */
public final class l_2 {
    public final ca.a_2 typeUrl;

    public l_2(ca.a_2 typeUrl) {
        this.typeUrl = typeUrl;
    }
}
