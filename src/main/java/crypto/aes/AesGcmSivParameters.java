/*
 * Holds a key size in bytes and a variant as an immutable pair; equality and hashing use both
 * fields, and toString prints them.
 */
package crypto.aes;

import java.util.Objects;

public final class AesGcmSivParameters extends AeadParameters {
  public final int keySizeBytes;
  public final AesGcmSivVariant variant;

  public AesGcmSivParameters(int keySizeBytes, AesGcmSivVariant variant) {
    this.keySizeBytes = keySizeBytes;
    this.variant = variant;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof AesGcmSivParameters)) {
      return false;
    }

    AesGcmSivParameters other = (AesGcmSivParameters) o;
    // Variants are compared by reference, which matches the shared AesGcmSivVariant constants,
    // while a separately built variant with the same name counts as different.
    return (other.keySizeBytes == keySizeBytes && other.variant == variant);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(keySizeBytes, variant);
  }

  @Override
  public final String toString() {
    // For the TINK variant and 16 bytes, this gives "AesGcmSiv Parameters (variant: TINK, 16-byte
    // key)".
    return new StringBuilder("AesGcmSiv Parameters (variant: ").append(variant).append(", ")
        .append(keySizeBytes)
        .append("-byte key)").toString();
  }
}
