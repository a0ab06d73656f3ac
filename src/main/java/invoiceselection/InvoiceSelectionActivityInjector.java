package invoiceselection;

/** Hilt injector of InvoiceSelectionActivity; ActivityComponentImpl implements it. */
public interface InvoiceSelectionActivityInjector {
}
