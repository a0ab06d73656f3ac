/*
 * Builds a new view model each time get() is called, choosing the class by id. Every view model
 * receives the Application from the singleton component's ApplicationContextModule; most also
 * receive DAOs read from the singleton component's cached providers, so view models share the same
 * DAO instances and therefore the same AppDatabase. Nothing here caches the result, so two get()
 * calls on one provider return two distinct view models. Ids outside 0 to 13 throw AssertionError.
 */
package app.di;

import app.cache.dao.CategoryDao;
import app.cache.dao.InvoiceCacheDao;
import app.cache.dao.InvoiceDao;
import app.cache.dao.InvoiceImageDao;
import app.cache.dao.InvoiceItemDao;
import app.cache.dao.ReportDao;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import javax.inject.Provider;

import receipts.scanner.receiptscanner.ui.category.CategoriesViewModel;
import receipts.scanner.receiptscanner.ui.currency.CurrencyViewModel;
import receipts.scanner.receiptscanner.ui.invoice.auto.crop.CropViewModel;
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateViewModel;
import receipts.scanner.receiptscanner.ui.invoice.manual.items.AddItemViewModel;
import receipts.scanner.receiptscanner.ui.invoice.preview.PreviewViewModel;
import receipts.scanner.receiptscanner.ui.lang.LanguageViewModel;
import receipts.scanner.receiptscanner.ui.main.MainViewModel;
import receipts.scanner.receiptscanner.ui.reports.ReportsViewModel;
import receipts.scanner.receiptscanner.ui.reports.preview.ReportPreviewViewModel;
import receipts.scanner.receiptscanner.ui.reports.selection.InvoiceSelectionViewModel;
import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceViewModel;
import receipts.scanner.receiptscanner.ui.saved.search.InvoiceSearchViewModel;
import receipts.scanner.receiptscanner.ui.summery.SummeryViewModel;

/**
 * Creates the view model selected by its id.
 */
public final class ViewModelProvider implements Provider {
    /**
     * Only appModule and the DAO providers are read from it; nothing in this class writes to it.
     */
    public final SingletonComponentImpl singletonC;

    /**
     * Range 0 to 13, assigned by ViewModelComponentImpl; it selects the case in get.
     */
    public final int id;

    public ViewModelProvider(SingletonComponentImpl singletonC, int id) {
        this.singletonC = singletonC;
        this.id = id;
    }

    @Override
    public Object get() {
        // Application-only view models are ids 0, 2, 3 and 6; the rest add DAOs in the order each
        // constructor declares them.
        switch (id) {
            case 0: // receipts.scanner.receiptscanner.ui.invoice.manual.items.AddItemViewModel
                // provideApplication reads the Application held by appModule, so every view model
                // gets the same Application object.
                return (Object) (new AddItemViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.appModule)));

            case 1: // receipts.scanner.receiptscanner.ui.category.CategoriesViewModel
                // categoryDaoProvider yields a CategoryDao (id 9) and invoiceCacheDaoProvider yields an
                // InvoiceCacheDao (id 3).
                return (Object) (new CategoriesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.appModule), (CategoryDao) singletonC.categoryDaoProvider.get(), (InvoiceCacheDao) singletonC.invoiceCacheDaoProvider.get()));

            case 2: // receipts.scanner.receiptscanner.ui.invoice.auto.crop.CropViewModel
                return (Object) (new CropViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.appModule)));

            case 3: // receipts.scanner.receiptscanner.ui.currency.CurrencyViewModel
                return (Object) (new CurrencyViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.appModule)));

            case 4: // receipts.scanner.receiptscanner.ui.saved.search.InvoiceSearchViewModel
                // InvoiceSearchViewModel and SummeryViewModel (id 13) take the same inputs: the
                // Application and the shared InvoiceDao.
                return (Object) (new InvoiceSearchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.appModule), (InvoiceDao) singletonC.invoiceDaoProvider.get()));

            // Takes three DAOs, InvoiceDao, ReportDao and InvoiceCacheDao, each the single
            // instance cached by the singleton component.
            case 5: // receipts.scanner.receiptscanner.ui.reports.selection.InvoiceSelectionViewModel
                // reportDaoProvider is SingletonProvider id 6, cast here to ReportDao.
                return (Object) (new InvoiceSelectionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.appModule), (InvoiceDao) singletonC.invoiceDaoProvider.get(), (ReportDao) singletonC.reportDaoProvider.get(), (InvoiceCacheDao) singletonC.invoiceCacheDaoProvider.get()));

            case 6: // receipts.scanner.receiptscanner.ui.lang.LanguageViewModel
                return (Object) (new LanguageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.appModule)));

            case 7: // receipts.scanner.receiptscanner.ui.main.MainViewModel
                // Besides the Application, MainViewModel gets only the CategoryDao; if this is the
                // first DAO read, it triggers building AppDatabase through databaseProvider
                // (SingletonProvider id 4).
                return (Object) (new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.appModule), (CategoryDao) singletonC.categoryDaoProvider.get()));

            // Builds the widest view model here, with five DAOs: every DAO type except ReportDao.
            case 8: // receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateViewModel
                // invoiceImageDaoProvider is id 7 (InvoiceImageDao) and invoiceItemDaoProvider is id 8
                // (InvoiceItemDao). The argument order must match this constructor exactly.
                return (Object) (new ManualCreateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.appModule), (InvoiceDao) singletonC.invoiceDaoProvider.get(), (InvoiceImageDao) singletonC.invoiceImageDaoProvider.get(), (InvoiceItemDao) singletonC.invoiceItemDaoProvider.get(), (CategoryDao) singletonC.categoryDaoProvider.get(), (InvoiceCacheDao) singletonC.invoiceCacheDaoProvider.get()));

            case 9: // receipts.scanner.receiptscanner.ui.invoice.preview.PreviewViewModel
                // PreviewViewModel takes InvoiceItemDao before InvoiceImageDao, the reverse of
                // ManualCreateViewModel's order, so the two argument lists cannot be copied
                // between cases.
                return (Object) (new PreviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.appModule), (InvoiceDao) singletonC.invoiceDaoProvider.get(), (InvoiceItemDao) singletonC.invoiceItemDaoProvider.get(), (InvoiceImageDao) singletonC.invoiceImageDaoProvider.get(), (InvoiceCacheDao) singletonC.invoiceCacheDaoProvider.get()));

            case 10: // receipts.scanner.receiptscanner.ui.reports.preview.ReportPreviewViewModel
                // Uses ReportDao and InvoiceCacheDao; ReportsViewModel below needs ReportDao
                // alone.
                return (Object) (new ReportPreviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.appModule), (ReportDao) singletonC.reportDaoProvider.get(), (InvoiceCacheDao) singletonC.invoiceCacheDaoProvider.get()));

            case 11: // receipts.scanner.receiptscanner.ui.reports.ReportsViewModel
                return (Object) (new ReportsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.appModule), (ReportDao) singletonC.reportDaoProvider.get()));

            case 12: // receipts.scanner.receiptscanner.ui.saved.SavedInvoiceViewModel
                // InvoiceDao comes first and CategoryDao second, following the constructor's
                // parameter order.
                return (Object) (new SavedInvoiceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.appModule), (InvoiceDao) singletonC.invoiceDaoProvider.get(), (CategoryDao) singletonC.categoryDaoProvider.get()));

            case 13: // receipts.scanner.receiptscanner.ui.summery.SummeryViewModel
                return (Object) (new SummeryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.appModule), (InvoiceDao) singletonC.invoiceDaoProvider.get()));

            default:
                // ViewModelComponentImpl only creates ids 0 to 13, so this is reached only by a
                // provider built elsewhere with another id.
                throw new AssertionError(id);
        }
    }
}
