package measurement;

/** Consent per storage kind from a consent string "G1" + one char per kind ('0' denied). */
public final class ConsentSettings {
    public final int priority;
    public final String states;

    private ConsentSettings(int priority, String states) {
        this.priority = priority;
        this.states = states;
    }

    public static ConsentSettings fromString(int priority, String consent) {
        return new ConsentSettings(priority, consent != null && consent.startsWith("G1") ? consent.substring(2) : "");
    }

    public boolean isGranted(ConsentType type) {
        return type.ordinal() >= states.length() || states.charAt(type.ordinal()) != '0';
    }
}
