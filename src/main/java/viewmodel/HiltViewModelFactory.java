/*
 * Creates ViewModels from CreationExtras by building a fresh component on each call. create reads
 * the view model key, makes a SavedStateHandle from the extras and a new CloseableRegistry, and
 * stores both on the shared builder. It then builds a map from fully qualified class name to
 * Provider; the provider for the requested class supplies the instance, which gets the registry's
 * clear step added as a closeable. The create overload without extras throws in every case, and
 * onRequery does nothing.
 */
package viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.ViewModelComponentImpl;

import com.google.common.collect.ImmutableMap;


import dagger.hilt.EntryPoints;

import hiltlifecycle.ViewModelFactoriesEntry;

import java.util.Map;

import javax.inject.Provider;


public final class HiltViewModelFactory extends ViewModelProvider.OnRequeryFactory implements ViewModelProvider.Factory {
    /**
     * Supplies the singleton and activity-retained components passed to each new
     * ViewModelComponentImpl.
     */
    public final ViewModelComponentBuilder componentManager;

    public HiltViewModelFactory(ViewModelComponentBuilder componentManager) {
        this.componentManager = componentManager;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // ViewModelProvider puts this key into the extras, so a hand-built CreationExtras without
        // it reaches the exception below.
        String key = (String) extras.get(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY);
        if (key == null) {
            throw new IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider");
        }

        // The extras need the saved-state registry owner and view model store owner entries, or
        // createSavedStateHandle throws IllegalArgumentException.
        SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(extras);
        // One registry is made per ViewModel, and it is cleared when that ViewModel is cleared.
        CloseableRegistry closeableRegistry = new CloseableRegistry();
        // The builder's handle and registry fields are overwritten on every call.
        // Used only as a null check, since getClass() on null throws NullPointerException.
        componentManager.getClass();
        componentManager.handle = handle;
        componentManager.closeableRegistry = closeableRegistry;
        // EntryPoints.get casts the component to ViewModelFactoriesEntry; the result is then cast
        // back to ViewModelComponentImpl so its provider fields can be read directly.
        ViewModelComponentImpl viewModelComponent = (ViewModelComponentImpl) EntryPoints.get(new ViewModelComponentImpl(componentManager.singletonComponent, componentManager.activityRetainedComponent), ViewModelFactoriesEntry.class);

        // Throws NullPointerException at once if the component came back null.
        viewModelComponent.getClass();
        // Sized for the fourteen entries below; buildOrThrow rejects any duplicate key with
        // IllegalArgumentException.
        ImmutableMap.Builder<String, Provider> mapBuilder = ImmutableMap.builderWithExpectedSize(14);
        mapBuilder.put("receipts.scanner.receiptscanner.ui.invoice.manual.items.AddItemViewModel", viewModelComponent.addItemProvider);
        mapBuilder.put("receipts.scanner.receiptscanner.ui.category.CategoriesViewModel", viewModelComponent.categoriesProvider);
        mapBuilder.put("receipts.scanner.receiptscanner.ui.invoice.auto.crop.CropViewModel", viewModelComponent.cropProvider);
        mapBuilder.put("receipts.scanner.receiptscanner.ui.currency.CurrencyViewModel", viewModelComponent.currencyProvider);
        mapBuilder.put("receipts.scanner.receiptscanner.ui.saved.search.InvoiceSearchViewModel", viewModelComponent.invoiceSearchProvider);
        mapBuilder.put("receipts.scanner.receiptscanner.ui.reports.selection.InvoiceSelectionViewModel", viewModelComponent.invoiceSelectionProvider);
        mapBuilder.put("receipts.scanner.receiptscanner.ui.lang.LanguageViewModel", viewModelComponent.languageProvider);
        mapBuilder.put("receipts.scanner.receiptscanner.ui.main.MainViewModel", viewModelComponent.mainProvider);
        mapBuilder.put("receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateViewModel", viewModelComponent.manualCreateProvider);
        mapBuilder.put("receipts.scanner.receiptscanner.ui.invoice.preview.PreviewViewModel", viewModelComponent.previewProvider);
        mapBuilder.put("receipts.scanner.receiptscanner.ui.reports.preview.ReportPreviewViewModel", viewModelComponent.reportPreviewProvider);
        mapBuilder.put("receipts.scanner.receiptscanner.ui.reports.ReportsViewModel", viewModelComponent.reportsProvider);
        mapBuilder.put("receipts.scanner.receiptscanner.ui.saved.SavedInvoiceViewModel", viewModelComponent.savedInvoiceProvider);
        mapBuilder.put("receipts.scanner.receiptscanner.ui.summery.SummeryViewModel", viewModelComponent.summeryProvider);

        Map map = mapBuilder.buildOrThrow();

        // Keyed by getName. For example, ReportPreviewViewModel resolves through its full name to
        // reportPreviewProvider, while an unlisted class yields null.
        Provider provider = (Provider) map.get(modelClass.getName());

        if (provider == null) {
            throw new IllegalStateException(
                    "Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of "
                            + "@HiltViewModelMap but none was found."
            );
        }

        ViewModel viewModel = (ViewModel) provider.get();
        // Clearing the ViewModel later runs clearCloseables, which throws unless it is called on
        // the main thread.
        viewModel.addCloseable(closeableRegistry::clearCloseables);

        return viewModel;
    }

    @Override
    public final void onRequery(ViewModel viewModel) {
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // getCanonicalName is null for local and anonymous classes, which get the second message;
        // every other class gets the first.
        if (modelClass.getCanonicalName() != null) {
            throw new UnsupportedOperationException("AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras).");
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
