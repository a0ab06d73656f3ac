package crypto.aes;

/** Base of the AEAD parameter types, in place of Tink's AeadParameters. */
public abstract class AeadParameters {
}
