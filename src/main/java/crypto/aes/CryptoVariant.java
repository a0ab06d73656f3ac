/*
 * Offers three shared named instances. Each object holds just its name for toString, and equality
 * stays object identity because equals is not overridden.
 */
package crypto.aes;

public final class CryptoVariant {
  public static final CryptoVariant tinkVariant = new CryptoVariant("TINK");
  public static final CryptoVariant crunchyVariant = new CryptoVariant("CRUNCHY");
  public static final CryptoVariant noPrefixVariant = new CryptoVariant("NO_PREFIX");

  public final String name;

  public CryptoVariant(String name) {
    this.name = name;
  }

  @Override
  public final String toString() {
    return name;
  }
}
