/*
 * Click listener for the subscribed screen whose action is chosen by kind. Kind 0 runs the
 * activity's back handling, kind 1 opens the store's subscription page for this app's package, and
 * kind 2 or any other value opens the policy page.
 */
package app.premium;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import helpers.ActivityHelpers;

import receipts.scanner.receiptscanner.ui.premium.SubscribedActivity;

public final class SubscribedClickListener implements View.OnClickListener {
  public final int kind;
  public final SubscribedActivity activity;

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    SubscribedActivity activity = this.activity;
    switch (kind) {
      case 0:
        int defaultMode = SubscribedActivity.defaultMode;
        // Checks that the stored activity is non-null before it is used.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.handleOnBackPressed();
        break;
      case 1:
        int defaultModeA = SubscribedActivity.defaultMode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The package name is appended so the page opens on this app's subscription.
        ActivityHelpers.openLink(activity, "https://play.google.com/store/account/subscriptions?package=" + activity.getPackageName());
        break;
      case 2:
        int defaultModeB = SubscribedActivity.defaultMode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityHelpers.openLink(activity, "https://policy.example/pub");
        break;
      default:
        int defaultModeC = SubscribedActivity.defaultMode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityHelpers.openLink(activity, "https://policy.example/pub");
        break;
    }
  }

  /**
   * kind selects the action in onClick and cannot change after construction.
   */
  public SubscribedClickListener(SubscribedActivity subscribedActivity, int kind) {
    this.kind = kind;
    this.activity = subscribedActivity;
  }
}
