package signals;

/** Builds the signals of an ad request from its source and request values. */
public abstract class SignalGenerator {
    public Object source;

    public abstract Object buildSignals(Object source, Object first, Object second, Object third, Object fourth);
}
