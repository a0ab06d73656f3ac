package crypto.aes;

import aa.d3_2;

import java.security.GeneralSecurityException;

public abstract class AesEaxRegistry {
  public static final v9.m_2 keyManager;

  public static final v9.c_2 parametersManager;

  public static final v9.l_2 keySerialization;

  public static final v9.a_2 keyTemplate;

  static {
    // The type URL is built once and shared by the serialization and the template, so both name
    // the same key type.
    ca.a_2 typeUrl = v9.y_2.a("type.googleapis.com/google.crypto.tink.AesEaxKey");
    keyManager = new v9.m_2(p9.k_2.class);
    keySerialization = new v9.l_2(typeUrl);
    parametersManager = new v9.c_2(p9.i_2.class);
    keyTemplate = new v9.a_2(new p.e0_2(28), typeUrl);
  }

  /** Maps an output prefix type to its variant; CRUNCHY and LEGACY share one. */
  public static p9.j_2 variantOf(d3_2 outputPrefixType) throws GeneralSecurityException {
    // Any prefix type besides these four throws instead of falling back to a default variant.
    switch (outputPrefixType) {
      case TINK:
        return p9.j_2.b;
      case LEGACY:
      case CRUNCHY:
        return p9.j_2.c;
      case RAW:
        return p9.j_2.d;
      default:
        throw new GeneralSecurityException(
            "Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
    }
  }

}
