/*
 * Takes the date picked in the manual screen's DatePickerDialog and builds a Calendar from the
 * current time with year, month and day overwritten. It then writes that moment into the binding's
 * tvDate, formatted with the pattern "MMMM dd, yyyy".
 */
package invoice.manual.callbacks;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateActivity;
import datetime.FormatDateKt;

public final class ManualDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ManualCreateActivity activity;

    public ManualDateSetListener(ManualCreateActivity manualCreateActivity) {
        this.activity = manualCreateActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        ManualCreateActivity manualCreateActivity = this.activity;
        Intrinsics.checkNotNullParameter(manualCreateActivity, "this$0");
        Calendar calendar = Calendar.getInstance();
        // Hour, minute and second stay those of the current moment; only the date fields are
        // replaced, so the millis passed on carry today's time of day.
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Month is zero-based as DatePicker delivers it, so March arrives as 2.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        manualCreateActivity.getBinding().tvDate.setText(FormatDateKt.formatDate(calendar.getTimeInMillis(), "MMMM dd, yyyy"));
    }
}
