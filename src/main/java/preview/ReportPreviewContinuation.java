/*
 * Resumption state for ReportPreviewViewModel.deleteReport. On resume it keeps the incoming
 * result, sets the sign bit of label, and calls deleteReport again with a null report and this
 * continuation.
 */
package preview;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import receipts.scanner.database.entity.Report;
import receipts.scanner.receiptscanner.ui.reports.preview.ReportPreviewViewModel;

public final class ReportPreviewContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public Report report;
    public ReportPreviewViewModel viewModel;
    public final ReportPreviewViewModel model;

    public ReportPreviewContinuation(ReportPreviewViewModel model, Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // OR with MIN_VALUE sets only the sign bit, so the low bits stay intact, for example label
        // 1.
        this.label = (label | Integer.MIN_VALUE);
        return model.deleteReport(null, this);
    }
}
