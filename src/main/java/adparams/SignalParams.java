package adparams;

/** Parameters of an ad-signal request. */
public final class SignalParams {
}
