package crypto.aes;

import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.util.Bytes;

import java.security.GeneralSecurityException;

public abstract class AesEaxRegistry {
  public static final ParametersSerializer parametersSerializer;

  public static final KeySerializer keySerializer;

  public static final ParametersParser parametersParser;

  public static final KeyParser keyParser;

  static {
    // The type URL is built once and shared by the parameters parser and the key parser, so both name
    // the same key type.
    Bytes typeUrl = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesEaxKey");
    parametersSerializer = new ParametersSerializer(AesEaxParameters.class);
    parametersParser = new ParametersParser(typeUrl);
    keySerializer = new KeySerializer(AesEaxKey.class);
    keyParser = new KeyParser(new KeyParsingFunction(28), typeUrl);
  }

  /** Maps an output prefix type to its variant; CRUNCHY and LEGACY share one. */
  public static AesEaxParameters.Variant variantOf(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
    // Any prefix type besides these four throws instead of falling back to a default variant.
    switch (outputPrefixType) {
      case TINK:
        return AesEaxParameters.Variant.TINK;
      case LEGACY:
      case CRUNCHY:
        return AesEaxParameters.Variant.CRUNCHY;
      case RAW:
        return AesEaxParameters.Variant.NO_PREFIX;
      default:
        throw new GeneralSecurityException(
            "Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
    }
  }

}
