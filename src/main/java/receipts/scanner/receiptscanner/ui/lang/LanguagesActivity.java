/*
 * Shows the languages screen, starts its work in a coroutine on the lifecycle scope in onCreate,
 * and sends back presses through AdHelperKt.showAd unless busy is set.
 */
package receipts.scanner.receiptscanner.ui.lang;

import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;

import app.language.LanguageAdapter;
import app.language.LanguageScreenCoroutine;
import app.language.LanguagesBindingInflater;

import receipts.scanner.receiptscanner.databinding.ActivityLanguagesBinding;

import app.category.listeners.FinishActionRunner;

import coroutines.CoroutineContexts;


import ads.AdHelperKt;

public final class LanguagesActivity extends Hilt_LanguagesActivity<ActivityLanguagesBinding, LanguageViewModel, LanguageAdapter> {
    public static final int DEFAULT_CODE = 0;
    /**
     * Public and not set anywhere in this class; while it is true, back presses are dropped
     * entirely.
     */
    public boolean busy;

    public LanguagesActivity() {
        super(LanguagesBindingInflater.INSTANCE);
    }

    @Override
    public final void handleOnBackPressed() {
        if (!this.busy) {
            AdHelperKt.showAd(this, new FinishActionRunner(8, this), 4);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lifecycleScope cancels the coroutine when the activity is destroyed; its body is a
        // LanguageScreenCoroutine bound to this activity.
        CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new LanguageScreenCoroutine(this, null), 3);
    }
}
