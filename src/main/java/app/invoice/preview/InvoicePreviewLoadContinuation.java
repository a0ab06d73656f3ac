package app.invoice.preview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import receipts.scanner.receiptscanner.databinding.InvoicePreviewBinding;

import receipts.scanner.database.entity.Invoice;
import receipts.scanner.database.entity.InvoiceCategory;
import receipts.scanner.receiptscanner.ui.invoice.preview.InvoicePreviewActivity;

/**
 * Holds bindInvoice's state across suspensions. The L$ fields keep its locals, and label records
 * where execution resumes.
 */
public final class InvoicePreviewLoadContinuation extends ContinuationImpl {
    public Invoice L$0;
    public InvoiceCategory L$1;
    public List L$2;
    public List L$3;
    public InvoicePreviewBinding L$4;
    public InvoicePreviewActivity L$5;
    public Object result;
    public int label;
    public final InvoicePreviewActivity this$0;

    public InvoicePreviewLoadContinuation(InvoicePreviewActivity invoicePreviewActivity, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = invoicePreviewActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call to bindInvoice as a resumption. The lower bits still hold
        // the saved resume point.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.bindInvoice(this);
    }
}
