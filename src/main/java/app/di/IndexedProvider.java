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
     * The index picks the worker: 0 is BackupWorker, 1 is ReportCreateWorker and 2 is
     * RestoreWorker, as assigned in SingletonProvider.get.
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
        SingletonComponentImpl c = component.singletonC;
        switch (index) {
            case 0:
                return new BackupWorker(context, parameters, (InvoiceCacheDao) c.categoryDaoProvider.get(), (InvoiceDao) c.invoiceDaoProvider.get(), (ReportDao) c.reportDaoProvider.get(), (InvoiceImageDao) c.receiptDaoProvider.get(), (InvoiceItemDao) c.customerDaoProvider.get(), (CategoryDao) c.itemDaoProvider.get());
            case 1:
                return new ReportCreateWorker(context, parameters, (InvoiceDao) c.invoiceDaoProvider.get());
            default:
                return new RestoreWorker(context, parameters, (InvoiceCacheDao) c.categoryDaoProvider.get(), (InvoiceDao) c.invoiceDaoProvider.get(), (ReportDao) c.reportDaoProvider.get(), (InvoiceImageDao) c.receiptDaoProvider.get(), (InvoiceItemDao) c.customerDaoProvider.get(), (CategoryDao) c.itemDaoProvider.get());
        }
    }
}
