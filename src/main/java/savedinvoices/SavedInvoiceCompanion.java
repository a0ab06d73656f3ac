package savedinvoices;

/** Companion of SavedInvoiceViewModel; it has no members. */
public final class SavedInvoiceCompanion {
}
