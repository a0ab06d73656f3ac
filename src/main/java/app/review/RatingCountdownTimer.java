/*
 * Animates the dialog's rating bar by raising its rating one star every 300 ms for 2 seconds, then
 * resetting it to zero; start() must be called for any of this to run.
 */
package app.review;

import android.os.CountDownTimer;

import com.willy.ratingbar.RotationRatingBar;
import receipts.scanner.receiptscanner.databinding.RateUsDialogBinding;

public final class RatingCountdownTimer extends CountDownTimer {
    public final RateUsDialogBinding binding;

    public RatingCountdownTimer(RateUsDialogBinding binding) {
        super(2000L, 300L);
        this.binding = binding;
    }

    @Override
    public final void onFinish() {
        this.binding.ratingBar.setRating(0.0f);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        RotationRatingBar ratingBar = this.binding.ratingBar;
        ratingBar.setRating(ratingBar.getRating() + 1.0f);
    }
}
