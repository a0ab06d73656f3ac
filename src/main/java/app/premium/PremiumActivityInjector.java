package app.premium;

/** Hilt injector of PremiumActivity; ActivityComponentImpl implements it. */
public interface PremiumActivityInjector {
}
