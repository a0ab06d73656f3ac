/*
 * Creates fourteen ViewModelProvider fields in its constructor, each with a fixed id from 0 to 13
 * that ViewModelProvider.get switches on. The providers are not wrapped in a cache, so each get()
 * builds a new view model, while the DAOs it receives come from the singleton component's cached
 * providers.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import hiltlifecycle.ViewModelFactoriesEntry;

/**
 * Holds one provider per view model.
 */
public final class ViewModelComponentImpl implements ViewModelFactoriesEntry, GeneratedComponent {
    public ViewModelProvider addItemProvider;

    public ViewModelProvider categoriesProvider;

    public ViewModelProvider cropProvider;

    public ViewModelProvider currencyProvider;

    public ViewModelProvider invoiceSearchProvider;

    public ViewModelProvider invoiceSelectionProvider;

    public ViewModelProvider languageProvider;

    public ViewModelProvider mainProvider;

    public ViewModelProvider manualCreateProvider;

    public ViewModelProvider previewProvider;

    public ViewModelProvider reportPreviewProvider;

    public ViewModelProvider reportsProvider;

    public ViewModelProvider savedInvoiceProvider;

    public ViewModelProvider summeryProvider;

    public ViewModelComponentImpl(SingletonComponentImpl singletonC,
            ActivityRetainedComponentImpl activityRetainedC) {
        // Ids follow the alphabetical field order and must match the case labels in
        // ViewModelProvider.get; a swapped id would hand out the wrong view model type.
        this.addItemProvider = new ViewModelProvider(singletonC, 0);
        this.categoriesProvider = new ViewModelProvider(singletonC, 1);
        this.cropProvider = new ViewModelProvider(singletonC, 2);
        this.currencyProvider = new ViewModelProvider(singletonC, 3);
        this.invoiceSearchProvider = new ViewModelProvider(singletonC, 4);
        this.invoiceSelectionProvider = new ViewModelProvider(singletonC, 5);
        this.languageProvider = new ViewModelProvider(singletonC, 6);
        this.mainProvider = new ViewModelProvider(singletonC, 7);
        this.manualCreateProvider = new ViewModelProvider(singletonC, 8);
        this.previewProvider = new ViewModelProvider(singletonC, 9);
        this.reportPreviewProvider = new ViewModelProvider(singletonC, 10);
        this.reportsProvider = new ViewModelProvider(singletonC, 11);
        this.savedInvoiceProvider = new ViewModelProvider(singletonC, 12);
        // summeryProvider takes the last id, 13; any id above it would throw AssertionError when
        // get is called.
        this.summeryProvider = new ViewModelProvider(singletonC, 13);
    }

}
