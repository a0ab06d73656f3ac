package measurement;

/** Kinds of storage consent, in the order of a consent string. */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
