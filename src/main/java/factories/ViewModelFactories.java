/*
 * Builds an activity's default ViewModelProvider.Factory. It fetches the activity's component
 * through the entry point and casts it to ActivityComponentImpl. It then passes that component's
 * singleton and activity-retained components to a ViewModelComponentBuilder. It hands that
 * builder, the INJECTED class names and the caller's delegate to a DelegatingViewModelFactory.
 * BaseActivity calls this with its superclass factory as the delegate.
 */
package factories;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.di.ActivityComponentImpl;
import dagger.hilt.EntryPoints;
import hiltlifecycle.ActivityFactoriesEntryPoint;
import viewmodel.ViewModelComponentBuilder;
import viewmodel.DelegatingViewModelFactory;

/**
 * Hilt DefaultViewModelFactories: an activity's default view model factory, which builds the
 * injected view models from the activity's component and leaves the rest to the delegate.
 */
public final class ViewModelFactories {
    /**
     * Fully qualified class names held as plain strings, so the compiler does not check them. A
     * view model that is moved or renamed needs its entry changed here to stay in the injected
     * set.
     */
    private static final Set<String> INJECTED = new HashSet<>(Arrays.asList(
            "receipts.scanner.receiptscanner.ui.invoice.manual.items.AddItemViewModel",
            "receipts.scanner.receiptscanner.ui.category.CategoriesViewModel",
            "receipts.scanner.receiptscanner.ui.invoice.auto.crop.CropViewModel",
            "receipts.scanner.receiptscanner.ui.currency.CurrencyViewModel",
            "receipts.scanner.receiptscanner.ui.saved.search.InvoiceSearchViewModel",
            "receipts.scanner.receiptscanner.ui.reports.selection.InvoiceSelectionViewModel",
            "receipts.scanner.receiptscanner.ui.lang.LanguageViewModel",
            "receipts.scanner.receiptscanner.ui.main.MainViewModel",
            "receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateViewModel",
            "receipts.scanner.receiptscanner.ui.invoice.preview.PreviewViewModel",
            "receipts.scanner.receiptscanner.ui.reports.preview.ReportPreviewViewModel",
            "receipts.scanner.receiptscanner.ui.reports.ReportsViewModel",
            "receipts.scanner.receiptscanner.ui.saved.SavedInvoiceViewModel",
            "receipts.scanner.receiptscanner.ui.summery.SummeryViewModel"));

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        // The entry point for this activity must be an ActivityComponentImpl, or the cast throws
        // ClassCastException.
        ActivityComponentImpl component = (ActivityComponentImpl) EntryPoints.get(activity, ActivityFactoriesEntryPoint.class);
        // Each call creates a new factory and builder; only the name set is shared.
        return new DelegatingViewModelFactory(INJECTED, delegate, new ViewModelComponentBuilder(component.singletonC, component.activityRetainedC));
    }
}
