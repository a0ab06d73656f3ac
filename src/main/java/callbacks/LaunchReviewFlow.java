package callbacks;

import android.app.Activity;

import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.play.core.review.ReviewInfo;

import playreview.ReviewRequester;

/** Shows the in-app review over the activity with the review manager that requested it. */
public final class LaunchReviewFlow {
    public final int kind;
    public final k3_2 reviewManager;
    public final Activity activity;

    public LaunchReviewFlow(int kind, k3_2 reviewManager, Activity activity) {
        this.kind = kind;
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    public void run(ReviewInfo reviewInfo) {
        ((ReviewRequester) reviewManager.x).manager.launchReviewFlow(activity, reviewInfo);
    }
}
