package preview;

import kotlin.coroutines.Continuation;

import nd.c_2;

import receipts.scanner.database.entity.Report;
import receipts.scanner.receiptscanner.ui.reports.preview.ReportPreviewViewModel;

public final class ReportPreviewContinuation extends c_2 {

    public int label;
    public Object result;
    public Report report;
    public ReportPreviewViewModel viewModel;
    public final ReportPreviewViewModel model;

    public ReportPreviewContinuation(ReportPreviewViewModel model, Continuation extraFunction) {
        super(extraFunction);
        this.model = model;
    }

    @Override
    public final Object k(Object input) {
        this.result = input;
        this.label = (label | Integer.MIN_VALUE);
        final Object success = model.deleteReport(null, this);
        return success;
    }
}
