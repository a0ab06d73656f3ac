/*
 * Creates WorkManager workers on demand: SingletonProvider returns one of these for each worker
 * binding, and create(...) builds the worker chosen by index using DAOs read from the singleton
 * component's providers. Index 0 gives BackupWorker, 1 gives ReportCreateWorker, and any other
 * value gives RestoreWorker.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.cache.dao.CategoryDao;
import app.cache.dao.InvoiceCacheDao;
import app.cache.dao.InvoiceDao;
import app.cache.dao.InvoiceImageDao;
import app.cache.dao.InvoiceItemDao;
import app.cache.dao.ReportDao;

import hiltsupport.WorkerAssistedCreator;

import receipts.scanner.receiptscanner.service.BackupWorker;
import receipts.scanner.receiptscanner.service.ReportCreateWorker;
import receipts.scanner.receiptscanner.service.RestoreWorker;

/**
 * Worker creator identified by its index in the singleton component.
 */
public final class IndexedProvider implements WorkerAssistedCreator {
    /**
     * Set by SingletonProvider ids 2, 10 and 11 to 0, 1 and 2 respectively.
     */
    public final int index;

    public final SingletonProvider component;

    public IndexedProvider(
            SingletonProvider component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters parameters) {
        SingletonComponentImpl singletonC = component.singletonC;
        // The DAO providers are DoubleCheck-wrapped, so every worker receives the same DAO
        // instances the component already holds instead of new ones.
        switch (index) {
            case 0:
                return new BackupWorker(context, parameters, (InvoiceCacheDao) singletonC.invoiceCacheDaoProvider.get(), (InvoiceDao) singletonC.invoiceDaoProvider.get(), (ReportDao) singletonC.reportDaoProvider.get(), (InvoiceImageDao) singletonC.invoiceImageDaoProvider.get(), (InvoiceItemDao) singletonC.invoiceItemDaoProvider.get(), (CategoryDao) singletonC.categoryDaoProvider.get());
            case 1:
                return new ReportCreateWorker(context, parameters, (InvoiceDao) singletonC.invoiceDaoProvider.get());
            // Any index other than 0 or 1 lands here and yields a RestoreWorker; there is no error
            // case.
            default:
                return new RestoreWorker(context, parameters, (InvoiceCacheDao) singletonC.invoiceCacheDaoProvider.get(), (InvoiceDao) singletonC.invoiceDaoProvider.get(), (ReportDao) singletonC.reportDaoProvider.get(), (InvoiceImageDao) singletonC.invoiceImageDaoProvider.get(), (InvoiceItemDao) singletonC.invoiceItemDaoProvider.get(), (CategoryDao) singletonC.categoryDaoProvider.get());
        }
    }
}
