package adrequest;

/** Ad request configuration: child-directed and under-age-of-consent tags, -1 = unspecified. */
public final class RequestConfiguration {
    public int tagForChildDirectedTreatment = -1;
    public int tagForUnderAgeOfConsent = -1;
}
