/*
 * Holds a CategoryDao for the home screen and launches SaveCategoriesAction, built with this view
 * model, as a coroutine in viewModelScope, so the work is tied to this view model's lifetime.
 */
package receipts.scanner.receiptscanner.ui.main;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import app.cache.dao.CategoryDao;
import app.review.SaveCategoriesAction;
import coroutines.CoroutineContexts;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class MainViewModel extends AndroidViewModel {

    public final CategoryDao categoryDao;

    public MainViewModel(Application application, CategoryDao categoryDao) {
        super(application);
        // A null DAO is rejected when the view model is built, before any category work can run.
        Intrinsics.checkNotNullParameter(categoryDao, "categoryDao");
        this.categoryDao = categoryDao;
    }

    /** Gives a new install its default categories (SaveCategoriesAction); called as the home screen opens. */
    public final void saveDefaultCategories() {
        CoroutineContexts.launch(ViewModelKt.getViewModelScope(this), null,
                (Function2<Object, Continuation<? super Unit>, Object>) (scope, continuation) -> new SaveCategoriesAction(this).invoke(continuation), 3);
    }
}
