package viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.ViewModelComponentImpl;

import com.google.android.gms.internal.ads.lk;
import com.google.common.collect.Ordering;
import com.google.common.collect.j1_2;
import com.google.common.collect.n1_2;
import com.google.common.collect.n_2;


import dagger.hilt.EntryPoints;

import hiltlifecycle.ViewModelFactoriesEntry;

import j7.m_2;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;

import javax.inject.Provider;


/**
 * Builds a view model for each create call from a fresh component, then looks up its provider by
 * the class's fully qualified name.
 */
public final class HiltViewModelFactory extends ViewModelProvider.OnRequeryFactory implements ViewModelProvider.Factory {
    public final cd.a_2 componentManager;

    public HiltViewModelFactory(cd.a_2 componentManager) {
        this.componentManager = componentManager;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // The view model key in extras is mandatory. Without it creation stops here, before any
        // component is built.
        String key = (String) extras.get(lk.b0);
        if (key == null) {
            throw new IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider");
        }

        SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(extras);
        CloseableRegistry closeableRegistry = new CloseableRegistry();
        // componentManager must be a ViewModelComponentBuilder, otherwise this cast throws
        // ClassCastException. Its handle and registry fields are overwritten on every call.
        ViewModelComponentBuilder builder = (ViewModelComponentBuilder) componentManager;
        // Used only as a null check, since getClass() on null throws NullPointerException.
        builder.getClass();
        builder.handle = handle;
        builder.closeableRegistry = closeableRegistry;
        ViewModelComponentImpl viewModelComponent = (ViewModelComponentImpl) EntryPoints.get(new ViewModelComponentImpl(builder.singletonComponent, builder.activityRetainedComponent), ViewModelFactoriesEntry.class);

        viewModelComponent.getClass();
        // 14 matches the fourteen entries added below. Keep the two in step when adding or
        // removing a view model.
        b4.a_2.c(14, "expectedSize");
        m_2 mapBuilder = new m_2();
        // Keys must equal modelClass.getName() exactly. A renamed or moved class stops matching
        // and fails at the check below.
        mapBuilder.d("receipts.scanner.receiptscanner.ui.invoice.manual.items.AddItemViewModel", viewModelComponent.addItemProvider);
        mapBuilder.d("receipts.scanner.receiptscanner.ui.category.CategoriesViewModel", viewModelComponent.categoriesProvider);
        mapBuilder.d("receipts.scanner.receiptscanner.ui.invoice.auto.crop.CropViewModel", viewModelComponent.cropProvider);
        mapBuilder.d("receipts.scanner.receiptscanner.ui.currency.CurrencyViewModel", viewModelComponent.currencyProvider);
        mapBuilder.d("receipts.scanner.receiptscanner.ui.saved.search.InvoiceSearchViewModel", viewModelComponent.invoiceSearchProvider);
        mapBuilder.d("receipts.scanner.receiptscanner.ui.reports.selection.InvoiceSelectionViewModel", viewModelComponent.invoiceSelectionProvider);
        mapBuilder.d("receipts.scanner.receiptscanner.ui.lang.LanguageViewModel", viewModelComponent.languageProvider);
        mapBuilder.d("receipts.scanner.receiptscanner.ui.main.MainViewModel", viewModelComponent.mainProvider);
        mapBuilder.d("receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateViewModel", viewModelComponent.manualCreateProvider);
        mapBuilder.d("receipts.scanner.receiptscanner.ui.invoice.preview.PreviewViewModel", viewModelComponent.previewProvider);
        mapBuilder.d("receipts.scanner.receiptscanner.ui.reports.preview.ReportPreviewViewModel", viewModelComponent.reportPreviewProvider);
        mapBuilder.d("receipts.scanner.receiptscanner.ui.reports.ReportsViewModel", viewModelComponent.reportsProvider);
        mapBuilder.d("receipts.scanner.receiptscanner.ui.saved.SavedInvoiceViewModel", viewModelComponent.savedInvoiceProvider);
        mapBuilder.d("receipts.scanner.receiptscanner.ui.summery.SummeryViewModel", viewModelComponent.summeryProvider);

        // Entries are sorted by value when the builder has a value comparator
        if ((Comparator) mapBuilder.e != null) {
            // c is set once the array has been handed to a built map, so sort a trimmed copy
            // rather than that shared array.
            if (mapBuilder.c) {
                mapBuilder.b = (Map.Entry[]) Arrays.copyOf((Map.Entry[]) mapBuilder.b, mapBuilder.d);
            }
            Map.Entry[] entries = (Map.Entry[]) mapBuilder.b;
            int entryCount = mapBuilder.d;
            Comparator comparator = (Comparator) mapBuilder.e;
            Ordering ordering;
            if (comparator instanceof Ordering) {
                ordering = (Ordering) comparator;
            } else {
                ordering = new n_2(comparator);
            }
            // Only the first entryCount slots hold entries, so the sort is bounded to them.
            Arrays.sort(entries, 0, entryCount, new com.google.common.collect.h_2(com.google.common.collect.w0_2.VALUE, ordering));
        }
        int size = mapBuilder.d;
        Map map;
        // Zero entries give the shared empty map and one entry gives a single-entry map. Otherwise
        // the array is handed over, and c marks it so later edits copy it first.
        if (size != 0) {
            if (size != 1) {
                mapBuilder.c = true;
                map = j1_2.h(size, (Map.Entry[]) mapBuilder.b);
            } else {
                Object entryKey = ((Map.Entry[]) mapBuilder.b)[0].getKey();
                Object entryValue = ((Map.Entry[]) mapBuilder.b)[0].getValue();
                map = new n1_2(entryKey, entryValue);
            }
        } else {
            map = j1_2.b0;
        }

        // getName() uses '$' for nested classes, and the keys above must use the same form.
        Provider provider = (Provider) map.get(modelClass.getName());

        if (provider == null) {
            throw new IllegalStateException(
                    "Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of "
                            + "@HiltViewModelMap but none was found."
            );
        }

        // The provider is called afresh on each create call.
        ViewModel viewModel = (ViewModel) provider.get();
        // Clearing the registry is attached to this view model, so it runs with the view model's
        // closeables.
        viewModel.addCloseable(closeableRegistry::clearCloseables);

        return viewModel;
    }

    @Override
    public final void onRequery(ViewModel viewModel) {
    }

    @Override
    public final ViewModel create(Class modelClass) {
        if (modelClass.getCanonicalName() != null) {
            throw new UnsupportedOperationException("AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras).");
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
