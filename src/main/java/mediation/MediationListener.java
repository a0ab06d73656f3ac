package mediation;

/** Listener a mediation interstitial adapter reports its ad events to. */
public interface MediationListener {
}
