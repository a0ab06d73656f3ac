/*
 * Three shared constants name the variants. toString returns the name, and since equals is not
 * overridden, instances are equal only by identity.
 */
package crypto.aes;

public final class AesGcmSivVariant {
  public static final AesGcmSivVariant tinkVariant = new AesGcmSivVariant("TINK");
  public static final AesGcmSivVariant crunchyVariant = new AesGcmSivVariant("CRUNCHY");
  public static final AesGcmSivVariant noPrefixVariant = new AesGcmSivVariant("NO_PREFIX");

  public final String name;

  public AesGcmSivVariant(String name) {
    this.name = name;
  }

  @Override
  public final String toString() {
    return name;
  }
}
