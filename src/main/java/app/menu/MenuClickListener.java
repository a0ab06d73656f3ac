/*
 * Handles the toolbar's done item for the activity it was built for. It first checks the item id,
 * then picks an action by index, casts the stored activity to that screen's class and starts the
 * action as a coroutine in that activity's lifecycle scope. Coroutines in that scope are cancelled
 * when the activity is destroyed.
 */
package app.menu;

import androidx.lifecycle.LifecycleOwnerKt;
import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.crop.AutoCropAction;
import app.language.LanguageSelectionAction;
import coroutines.CoroutineContexts;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import receipts.scanner.receiptscanner.R;
import receipts.scanner.receiptscanner.ui.invoice.auto.crop.CropImageActivity;
import receipts.scanner.receiptscanner.ui.lang.LanguagesActivity;

/** Toolbar "done": 10 analyses the cropped receipt (CropImageActivity), 12 applies the chosen language (LanguagesActivity). */
public final class MenuClickListener implements Toolbar.OnMenuItemClickListener {
    /**
     * Chooses the branch in onMenuItemClick; any value other than 10 or 12 makes the listener
     * consume nothing.
     */
    public final int index;
    public final Activity activity;

    public MenuClickListener(int index, Activity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false for other items leaves them to other handlers.
        if (item.getItemId() != R.id.action_done) {
            return false;
        }
        switch (index) {
            case 10: {
                // Index 10 requires the activity to be a CropImageActivity; any other class throws
                // ClassCastException here.
                CropImageActivity crop = (CropImageActivity) activity;
                CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(crop), null,
                        (Function2<Object, Continuation<? super Unit>, Object>) (scope, continuation) -> new AutoCropAction(crop).run(continuation), 3);
                return true;
            }
            case 12: {
                // Index 12 requires a LanguagesActivity in the same way.
                LanguagesActivity languages = (LanguagesActivity) activity;
                CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(languages), null, new LanguageSelectionAction(languages, null), 3);
                return true;
            }
            default:
                return false;
        }
    }
}
