package invoicepreview;

/** Hilt injector of InvoicePreviewActivity; ActivityComponentImpl implements it. */
public interface InvoicePreviewActivityInjector {
}
