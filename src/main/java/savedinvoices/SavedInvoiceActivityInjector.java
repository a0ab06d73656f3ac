package savedinvoices;

/** Hilt injector of SavedInvoiceActivity; ActivityComponentImpl implements it. */
public interface SavedInvoiceActivityInjector {
}
