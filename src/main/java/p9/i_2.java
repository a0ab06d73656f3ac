package p9;

/** Tink's AesEaxParameters (as a registry key). */
public final class i_2 {
}
