package p9;

/** Tink's AesEaxKey (as a registry key). */
public final class k_2 {
}
