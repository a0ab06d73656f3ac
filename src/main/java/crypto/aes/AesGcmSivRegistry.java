package crypto.aes;

import aa.d3_2;

import java.security.GeneralSecurityException;

public abstract class AesGcmSivRegistry {
  public static final v9.m_2 keyManager;
  public static final v9.c_2 parametersManager;
  public static final v9.l_2 keySerialization;

  public static final v9.a_2 keyTemplate;

  static {
    // The one type URL is shared by the serialization and the template, so both name the same key
    // type.
    ca.a_2 typeUrl = v9.y_2.a("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
    keyManager = new v9.m_2(AesGcmSivParameters.class);
    keySerialization = new v9.l_2(typeUrl);
    parametersManager = new v9.c_2(AesGcmSivKey.class);
    keyTemplate = new v9.a_2(new fa.b_2(6), typeUrl);
  }

  /** Maps an output prefix type to its variant; CRUNCHY and LEGACY share one. */
  public static AesGcmSivVariant variantOf(d3_2 outputPrefixType) throws GeneralSecurityException {
    // LEGACY and CRUNCHY both yield crunchyVariant, so they cannot be told apart afterwards. RAW
    // yields the no-prefix variant, and anything else throws.
    switch (outputPrefixType) {
      case TINK:
        return AesGcmSivVariant.tinkVariant;
      case LEGACY:
      case CRUNCHY:
        return AesGcmSivVariant.crunchyVariant;
      case RAW:
        return AesGcmSivVariant.noPrefixVariant;
      default:
        throw new GeneralSecurityException(
            "Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
    }
  }
}
