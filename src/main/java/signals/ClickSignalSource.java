package signals;

/** Source of the click signals of an ad. */
public interface ClickSignalSource {
    String getClickSignals(String adId);
}
