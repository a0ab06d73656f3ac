package invoicesearch;

/** Hilt injector of InvoiceSearchActivity; ActivityComponentImpl implements it. */
public interface InvoiceSearchActivityInjector {
}
