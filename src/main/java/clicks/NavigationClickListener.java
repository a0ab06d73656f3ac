/*
 * Dispatches a click on the index fixed at construction; index 9 needs only a plain Activity.
 * Index 4 casts the activity to FeedbackActivity, and any index other than 4 and 9 casts it to
 * BaseActivity1, so a screen of the wrong type throws ClassCastException. The feedback branch
 * builds its mail body from the selected option cards.
 */
package clicks;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.rkgroup.base.basemodule.activity.BaseActivity1;

import receipts.scanner.receiptscanner.R;
import receipts.scanner.receiptscanner.ui.feedback.FeedbackActivity;
import receipts.scanner.receiptscanner.ui.invoice.NewInvoiceOptionsActivity;

/**
 * Screen button: 4 sends the feedback (FeedbackActivity), 9 adds a receipt (SummeryActivity's empty
 * view); 3, 5 and 7 are the toolbar back arrows (Currency, Crop, Languages).
 */
public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Card i on the feedback screen takes label i here, so the cards must keep this order and
     * number at most seven.
     */
    private static final int[] FEEDBACK_OPTIONS = {R.string.feedback_option_1, R.string.feedback_option_2,
            R.string.feedback_option_3, R.string.feedback_option_4, R.string.feedback_option_5,
            R.string.feedback_option_6, R.string.feedback_option_7};

    public final int index;
    public final Activity activity;

    public NavigationClickListener(int index, Activity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 4:
                sendFeedback((FeedbackActivity) activity);
                return;
            case 9:
                activity.startActivity(new Intent(activity, NewInvoiceOptionsActivity.class));
                return;
            // Going through BaseActivity1.handleOnBackPressed lets a screen's own override run
            // instead of a bare finish.
            default:
                ((BaseActivity1) activity).handleOnBackPressed();
        }
    }

    /** Mails the chosen feedback options. */
    private static void sendFeedback(FeedbackActivity activity) {
        StringBuilder text = new StringBuilder();
        CardView[] cards = activity.getOptionCards();
        for (int i = 0; i < cards.length; i++) {
            if (cards[i].isSelected()) {
                // Example: with cards 0 and 2 selected the body holds the first and third labels,
                // each on its own line; with none selected the body is empty.
                text.append(activity.getString(FEEDBACK_OPTIONS[i])).append('\n');
            }
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " - " + activity.getString(R.string.feedback))
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app to take the mailto intent, startActivity throws, and a short toast is
            // shown instead of a crash.
            Toast.makeText(activity, R.string.no_app_found, Toast.LENGTH_SHORT).show();
        }
    }
}
