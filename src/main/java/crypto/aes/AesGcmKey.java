/*
 * Defines a final AeadKey subtype that adds no fields or methods.
 */
package crypto.aes;

public final class AesGcmKey extends AeadKey {
}
