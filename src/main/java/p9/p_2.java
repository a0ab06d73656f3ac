package p9;

/** Tink's AesGcmParameters (as a registry key). */
public final class p_2 {
}
