/*
 * Handles one button press in a main-screen dialog, choosing what to do from the action code fixed
 * at construction. Code 1 starts the sign-in flow through the activity's result launcher; code 0
 * and every other code sign out and show a toast. Every branch dismisses the dialog first, so it
 * closes even when the follow-up step fails.
 */
package app.review;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import receipts.scanner.receiptscanner.R;
import receipts.scanner.receiptscanner.ui.main.MainActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import helpers.ActivityHelpers;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Selects the onClick branch, so one listener class can serve several dialogs by being built
     * with different codes.
     */
    public final int action;
    public final MainActivity mainActivity;

    public DialogActionListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity mainActivity;
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.mainActivity, "this$0");
                dialogInterface.dismiss();
                mainActivity = this.mainActivity;
                mainActivity.getSignInClient().signOut();
                ActivityHelpers.showToast(mainActivity, "Logout success!");
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.mainActivity, "this$0");
                dialogInterface.dismiss();
                mainActivity = this.mainActivity;
                // Any exception while getting or launching the sign-in intent, for example when no
                // activity can handle it, is caught and shown as the no-app toast instead of
                // crashing.
                try {
                    GoogleSignInClient sessionManager = mainActivity.getSignInClient();
                    mainActivity.getActivityResultLauncher().launch(sessionManager.getSignInIntent());
                    return;
                }
                catch (Exception exception) {
                    ActivityHelpers.showToast(mainActivity, R.string.no_app_found);
                }
                return;
            }
            // Codes other than 0 and 1 land here; this repeats the code-0 sign-out but reads the
            // toast text from string resources instead of a fixed literal.
            default:
        }
        Intrinsics.checkNotNullParameter(this.mainActivity, "this$0");
        dialogInterface.dismiss();
        mainActivity = this.mainActivity;
        mainActivity.getSignInClient().signOut();
        String message = mainActivity.getString(R.string.logout_success);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.logout_success)");
        ActivityHelpers.showToast(mainActivity, message);
    }
}
