/*
 * Continuation object that lets InvoicePreviewActivity.bindInvoice suspend and later resume with
 * its saved state.
 */
package app.invoice.preview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import receipts.scanner.receiptscanner.databinding.InvoicePreviewBinding;

import receipts.scanner.database.entity.Invoice;
import receipts.scanner.database.entity.InvoiceCategory;
import receipts.scanner.receiptscanner.ui.invoice.preview.InvoicePreviewActivity;

/**
 * Holds bindInvoice's state across suspensions. The other fields keep its locals, and label records
 * where execution resumes.
 */
public final class InvoicePreviewLoadContinuation extends ContinuationImpl {
    public Invoice invoice;
    public InvoiceCategory category;
    public List images;
    public List items;
    public InvoicePreviewBinding binding;
    public InvoicePreviewActivity activity;
    public Object result;
    public int label;
    public final InvoicePreviewActivity host;

    public InvoicePreviewLoadContinuation(InvoicePreviewActivity invoicePreviewActivity, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.host = invoicePreviewActivity;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Stores the value the suspended call resumed with, so bindInvoice can read it when it is
        // re-entered.
        this.result = value;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and leaves the low bits, which hold the
        // resume point, unchanged.
        this.label |= Integer.MIN_VALUE;
        // bindInvoice is re-entered with this same object, and its return value, either a
        // suspension marker or the final result, is passed straight back.
        return this.host.bindInvoice(this);
    }
}
