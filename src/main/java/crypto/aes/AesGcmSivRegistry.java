package crypto.aes;

import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.util.Bytes;

import java.security.GeneralSecurityException;

public abstract class AesGcmSivRegistry {
  public static final ParametersSerializer parametersSerializer;
  public static final KeySerializer keySerializer;
  public static final ParametersParser parametersParser;

  public static final KeyParser keyParser;

  static {
    // The one type URL is shared by the parameters parser and the key parser, so both name the same key
    // type.
    Bytes typeUrl = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
    parametersSerializer = new ParametersSerializer(AesGcmSivParameters.class);
    parametersParser = new ParametersParser(typeUrl);
    keySerializer = new KeySerializer(AesGcmSivKey.class);
    keyParser = new KeyParser(new KeyParsingFunction(6), typeUrl);
  }

  /** Maps an output prefix type to its variant; CRUNCHY and LEGACY share one. */
  public static AesGcmSivVariant variantOf(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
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
