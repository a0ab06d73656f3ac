package adconfig;

/** Configuration an ad-signal component is built with. */
public final class AdConfiguration {
}
