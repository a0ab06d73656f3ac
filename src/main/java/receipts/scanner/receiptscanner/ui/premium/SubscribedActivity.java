/*
 * Inflates the subscribed screen through ActivitySubscribedInflater and, after the base setup in
 * super.onCreate, wires four controls: close, continue, privacy policy and terms. Each control
 * gets its own SubscribedClickListener, built with this activity and a distinct integer from 0 to
 * 3.
 */
package receipts.scanner.receiptscanner.ui.premium;

import android.os.Bundle;

import app.premium.ActivitySubscribedInflater;
import app.premium.SubscribedClickListener;

import com.rkgroup.base.basemodule.activity.BaseActivity1;

import receipts.scanner.receiptscanner.databinding.ActivitySubscribedBinding;

public final class SubscribedActivity extends BaseActivity1<ActivitySubscribedBinding> {

    public static final int defaultMode = 0;

    public SubscribedActivity() {
        super(ActivitySubscribedInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBinding().btnClose.setOnClickListener(new SubscribedClickListener(this, 0));

        getBinding().btnContinue.setOnClickListener(new SubscribedClickListener(this, 1));

        getBinding().tvPrivacyPolicy.setOnClickListener(new SubscribedClickListener(this, 2));

        getBinding().tvTerms.setOnClickListener(new SubscribedClickListener(this, 3));
    }
}
