package receipts.scanner.receiptscanner.ui.main;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.google.android.gms.internal.measurement.t3_2;

import app.cache.dao.CategoryDao;

/**
 * Holds the category DAO in a ViewModel, so it outlives configuration changes of the screen.
 */
public final class MainViewModel extends AndroidViewModel {

    public final CategoryDao categoryDao;

    public MainViewModel(Application application, CategoryDao categoryDao) {
        super(application);
        t3_2.o(categoryDao, "categoryDao");
        this.categoryDao = categoryDao;
    }
}
