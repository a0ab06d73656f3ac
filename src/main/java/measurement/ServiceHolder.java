package measurement;

/** Holder of the measurement service. */
public final class ServiceHolder {
    public final AppMeasurementService service = new AppMeasurementService();
}
