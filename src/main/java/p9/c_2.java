package p9;

/** Base of the AEAD parameter types (Tink's AeadParameters). */
public abstract class c_2 {
}
