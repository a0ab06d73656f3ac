package adrequest;

/** Ad request configuration: child-directed (a) and under-age-of-consent (b) tags, -1 = unspecified. */
public final class RequestConfiguration {
    public int a = -1;
    public int b = -1;
}
