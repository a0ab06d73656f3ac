package currency;

/** Hilt injector of CurrencyActivity; ActivityComponentImpl implements it. */
public interface CurrencyActivity_GeneratedInjector {
}
