package callbacks;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

import playreview.ReviewRequester;

/** Shows the in-app review over the activity with the review manager of the requester that asked for it. */
public final class LaunchReviewFlow {
    public final int kind;
    public final ReviewRequester requester;
    public final Activity activity;

    public LaunchReviewFlow(int kind, ReviewRequester requester, Activity activity) {
        this.kind = kind;
        this.requester = requester;
        this.activity = activity;
    }

    public void run(ReviewInfo reviewInfo) {
        requester.manager.launchReviewFlow(activity, reviewInfo);
    }
}
