package aa;

/** Tink's OutputPrefixType (proto enum); getNumber() is the proto number. */
public enum d3_2 {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY;

    public int getNumber() {
        return ordinal();
    }
}
