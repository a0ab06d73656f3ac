/*
 * Coroutine body run when the user confirms a language on LanguagesActivity. It logs an analytics
 * event, reads the row marked in the activity's LanguageAdapter, starts SelectLanguageJob for that
 * LanguageModel in the view model's scope and then leaves the screen. The job is launched, not
 * awaited, so navigation begins straight after it is scheduled.
 */
package app.language;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineContexts;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import analytics.AnalyticsProvider;

import app.functions.BiFunction;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import analytics.AnalyticsLogger;

import receipts.scanner.receiptscanner.ui.lang.LanguageViewModel;
import receipts.scanner.receiptscanner.ui.lang.LanguagesActivity;
import receipts.scanner.receiptscanner.ui.main.MainActivity;
import receipts.scanner.receiptscanner.ui.splash.SplashActivity;

import kotlin.ResultKt;

public final class LanguageSelectionAction extends SuspendLambda implements BiFunction {
    public final LanguagesActivity activity;

    @Override
    public final Object combine(Object scope, Object completion) {
        // Each call builds a fresh instance bound to the same activity and runs its body at once,
        // with Unit as the resumed value.
        LanguageSelectionAction action = (LanguageSelectionAction) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value passed in carries a failure from an earlier step.
        ResultKt.throwOnFailure(result);
        AnalyticsLogger.logEvent("action", "user select language ", AnalyticsProvider.getAnalytics(), "language_screen");
        int position = ((LanguageAdapter) activity.getAdapter()).selectedPosition;
        LanguageViewModel viewModel = activity.getViewModel();
        // The item is taken at selectedPosition, so that index must lie within the adapter's list.
        LanguageModel languageModel = (LanguageModel) activity.getAdapter().getItem(position);
        CoroutineContexts.launch(ViewModelKt.getViewModelScope(viewModel), null,
                new SelectLanguageJob(viewModel, position, languageModel, null), 3);

        // When busy is set, this goes to the main screen and finishes. Otherwise it restarts from
        // the splash screen as a new task.
        if (activity.busy) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        return Unit.INSTANCE;
    }

    public LanguageSelectionAction(LanguagesActivity activity, Continuation continuation) {
        // Arity 2 matches the scope and completion arguments of combine.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LanguageSelectionAction(this.activity, continuation);
    }
}
