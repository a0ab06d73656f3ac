package invoice.manual.callbacks;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

import databinding.ActivityManualCreateBinding;
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateActivity;
import datetime.FormatDateKt;

public final class ManualDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ManualCreateActivity activity;

    public ManualDateSetListener(ManualCreateActivity manualCreateActivity) {
        this.activity = manualCreateActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int flag = ManualCreateActivity.defaultFlag;
        ManualCreateActivity manualCreateActivity = this.activity;
        Intrinsics.checkNotNullParameter(manualCreateActivity, "this$0");
        // Starting from the current time keeps the time of day. Only the date fields are replaced.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. Month is zero-based as
        // DatePicker delivers it, so March arrives as 2.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        ((ActivityManualCreateBinding) manualCreateActivity.getBinding()).tvDate.setText(FormatDateKt.formatDate(calendar.getTimeInMillis(), "MMMM dd, yyyy"));
    }
}
