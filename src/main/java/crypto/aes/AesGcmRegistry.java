package crypto.aes;

import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.util.Bytes;

import java.security.GeneralSecurityException;

public abstract class AesGcmRegistry {
  public static final ParametersParser parametersParser;
  public static final ParametersSerializer parametersSerializer;
  public static final KeySerializer keySerializer;

  public static final KeyParser keyParser;

  static {
    // The one type URL is shared by the parameters parser and the key parser so both refer to the same
    // key type.
    Bytes typeUrl = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesGcmKey");
    parametersSerializer = new ParametersSerializer(AesGcmParameters.class);
    parametersParser = new ParametersParser(typeUrl);
    keySerializer = new KeySerializer(AesGcmKey.class);
    keyParser = new KeyParser(new KeyParsingFunction(2), typeUrl);
  }

  /** Maps an output prefix type to its variant; CRUNCHY and LEGACY share one. */
  public static AesGcmParameters.Variant variantOf(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
    // A prefix type other than the four listed throws rather than getting a default variant.
    switch (outputPrefixType) {
      case TINK:
        return AesGcmParameters.Variant.TINK;
      case LEGACY:
      case CRUNCHY:
        return AesGcmParameters.Variant.CRUNCHY;
      case RAW:
        return AesGcmParameters.Variant.NO_PREFIX;
      default:
        throw new GeneralSecurityException(
            "Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
    }
  }
}
