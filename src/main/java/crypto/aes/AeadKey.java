package crypto.aes;

/** Base of the AEAD key types, in place of Tink's AeadKey; the keys built on it here declare no members. */
public abstract class AeadKey {
}
