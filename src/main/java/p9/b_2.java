package p9;

/** Base of the AEAD key types (Tink's AeadKey); the keys built on it here declare no members. */
public abstract class b_2 {
}
