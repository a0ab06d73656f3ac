/*
 * Handles taps on the main screen's navigation drawer entries, picking the behavior from the
 * action code given at construction. Every branch first closes the drawer held in drawerLayout,
 * then starts another screen, builds and shows a rate-us dialog, or logs a Firebase Analytics
 * event and opens an external page or share sheet. Codes 0 to 4 have their own cases; any other
 * code opens the developer's store page. Failures in the external-intent branches are shown to the
 * user as a short toast of the exception message.
 */
package app.review;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.willy.ratingbar.RotationRatingBar;

import receipts.scanner.receiptscanner.databinding.RateUsDialogBinding;

import app.category.listeners.CategoryItemClickListener;

import receipts.scanner.receiptscanner.R;
import receipts.scanner.receiptscanner.ui.feedback.FeedbackActivity;
import receipts.scanner.receiptscanner.ui.lang.LanguagesActivity;
import receipts.scanner.receiptscanner.ui.main.MainActivity;

import analytics.AnalyticsProvider;
import helpers.ActivityHelpers;
import app.invoice.preview.DialogDismissListener;
import tasks.DelayedUiTask;
import androidx.appcompat.app.AlertDialog;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so several drawer items can share this class by passing different codes.
     */
    public final int action;
    public final MainActivity mainActivity;
    public final DrawerLayout drawerLayout;

    public MainMenuClickListener(DrawerLayout drawerLayout, MainActivity mainActivity, int action) {
        this.action = action;
        this.drawerLayout = drawerLayout;
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 and 1 only start in-app screens with an explicit Intent and catch nothing.
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(drawerLayout, "$drawerLayout");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                drawerLayout.closeDrawers();
                mainActivity.startActivity(new Intent(mainActivity, FeedbackActivity.class));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(drawerLayout, "$drawerLayout");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                drawerLayout.closeDrawers();
                mainActivity.startActivity(new Intent(mainActivity, LanguagesActivity.class));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(drawerLayout, "$drawerLayout");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                drawerLayout.closeDrawers();
                // Inflated with no parent and attachToRoot false because the view is handed to the
                // dialog builder below, which attaches it.
                View rootView = mainActivity.getLayoutInflater().inflate(R.layout.dialog_rate_us, null, false);
                // missingId always holds the ID of the lookup about to run, so when the nested
                // checks stop at the first null, the thrown message names exactly that view; for
                // example, if btnPositive is absent, missingId is R.id.btnPositive when the throw
                // is reached.
                int missingId = R.id.adContainer;
                FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.adContainer);
                if (adContainer != null) {
                    missingId = R.id.btnNegative;
                    AppCompatButton btnNegative = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnNegative);
                    if (btnNegative != null) {
                        missingId = R.id.btnPositive;
                        AppCompatButton btnPositive = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnPositive);
                        if (btnPositive != null) {
                            missingId = R.id.buttonRateApp;
                            // buttonRateApp, ivLike and materialTextView are looked up only to
                            // confirm they exist; the binding below keeps just the root, ad
                            // container, both buttons and the rating bar.
                            MaterialButton buttonRateApp = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.buttonRateApp);
                            if (buttonRateApp != null) {
                                missingId = R.id.ivLike;
                                ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivLike);
                                if (ivLike != null) {
                                    missingId = R.id.materialTextView;
                                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.materialTextView);
                                    if (materialTextView != null) {
                                        missingId = R.id.ratingBar;
                                        RotationRatingBar ratingBar = (RotationRatingBar) ViewBindings.findChildViewById(rootView, R.id.ratingBar);
                                        if (ratingBar != null) {
                                            // Throws ClassCastException if the layout's root is
                                            // not a FrameLayout.
                                            FrameLayout root = (FrameLayout) rootView;
                                            RateUsDialogBinding rateUsDialogBinding = new RateUsDialogBinding(root, adContainer, btnNegative, btnPositive, ratingBar);
                                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mainActivity);
                                            dialogBuilder.setView(root);
                                            // show() both creates and displays the dialog, so the
                                            // window change and listeners below are applied to an
                                            // already visible dialog.
                                            AlertDialog dialog = dialogBuilder.show();
                                            Window window = dialog.getWindow();
                                            if (window != null) {
                                                // With a transparent window, only the
                                                // inflated layout's own background is visible around
                                                // the content.
                                                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            }
                                            // Both buttons receive the shown dialog so their
                                            // handlers can act on it; the positive handler also
                                            // gets the binding and the activity.
                                            btnNegative.setOnClickListener(new DialogDismissListener(dialog, 1));
                                            btnPositive.setOnClickListener(new CategoryItemClickListener(dialog, rateUsDialogBinding, mainActivity, 2));
                                            // post queues the task on the UI thread's message
                                            // queue, so it runs after this click handler returns,
                                            // with the dialog already shown.
                                            ratingBar.post(new DelayedUiTask(7, rateUsDialogBinding));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the seven lookups returned null; the resource name, not
                // the numeric ID, goes into the message.
                String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(drawerLayout, "$drawerLayout");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                drawerLayout.closeDrawers();
                // Logging and opening the link share one try, so a failure while logging also
                // skips the link, and either error is shown as a toast.
                try {
                    FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "user open privacy policy");
                    // All three external branches log the same main_screen event and are told
                    // apart only by the action string in the bundle.
                    analytics.logEvent("main_screen", bundle);
                    ActivityHelpers.openLink(mainActivity, "https://docs.google.com/document/d/e/DOCUMENT_ID/pub");
                    return;
                }
                catch (Exception exception) {
                    Toast.makeText(mainActivity, exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            case 4: {
                Intrinsics.checkNotNullParameter(drawerLayout, "$drawerLayout");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                drawerLayout.closeDrawers();
                try {
                    FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "user share the app");
                    analytics.logEvent("main_screen", bundle);
                    // Builds a plain-text SEND intent with the app name as subject and a store
                    // link made from this package name, wrapped in a chooser so the user picks the
                    // target app each time.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", mainActivity.getString(R.string.app_name));
                    intent.putExtra("android.intent.extra.TEXT", "\nHi, check out this app\n\nhttps://play.google.com/store/apps/details?id=" + mainActivity.getPackageName());
                    mainActivity.startActivity(Intent.createChooser(intent, "choose one"));
                    return;
                }
                catch (Exception exception) {
                    Toast.makeText(mainActivity, exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Any code other than 0 to 4, not only 5, reaches the more-apps branch below.
            default:
        }
        Intrinsics.checkNotNullParameter(drawerLayout, "$drawerLayout");
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        drawerLayout.closeDrawers();
        try {
            FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
            Bundle bundle = new Bundle();
            bundle.putString("action", "user check more apps");
            analytics.logEvent("main_screen", bundle);
            Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            mainActivity.startActivity(intent);
            return;
        }
        catch (ActivityNotFoundException activityNotFoundException) {
            Toast.makeText(mainActivity, activityNotFoundException.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
