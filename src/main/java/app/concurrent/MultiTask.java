package app.concurrent;

import com.google.android.gms.common.internal.Preconditions;
import measurement.AdRequestParams;
import measurement.ServiceHolder;
import measurement.ConsentType;
import measurement.ConsentSettings;
import measurement.AppMeasurementService;
import measurement.DataStore;

import app.coroutines.CursorUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Binder;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.ar;
import com.google.android.gms.internal.ads.ce_2;
import com.google.android.gms.internal.ads.ge_2;
import com.google.android.gms.internal.ads.ie_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import tasks.TaskResult;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import support.TaskContinuation;
import support.ViewModelHolder;
import support.WorkInfoRecord;
import support.WorkSpecQueries;

import java.io.File;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.cache.dao.ReportDaoImpl;
import app.cache.dao.InvoiceDaoImpl;
import app.cache.dao.InvoiceImageDaoImpl;
import app.cache.dao.InvoiceItemDaoImpl;

import app.cache.dao.InvoiceCacheDaoImpl;
import app.cache.dao.InvoiceCategoryDao;

import androidx.room.util.DBUtil;


import collection.ArrayMap;

import backup.EntityType;
import backup.BackupEvent;

import config.DataCollectionArbiter;
import config.FlagRegistry;

import crash.CrashReportController;
import crash.CrashReportTasks;
import crash.SessionFileFilter;

import files.FileCleaner;
import files.FileStore;

import receipts.scanner.database.entity.CacheInvoice;
import receipts.scanner.database.entity.Invoice;
import receipts.scanner.database.entity.InvoiceCategory;
import receipts.scanner.database.entity.InvoiceImage;
import receipts.scanner.database.entity.InvoiceItem;
import receipts.scanner.database.entity.Report;

import logging.AdLogger;
import adsutil.LogLevel;
import adsutil.AdsConfig;

import com.google.android.gms.tasks.Tasks;

import androidx.work.WorkInfo;
import work.WorkData;

import androidx.work.impl.model.WorkTypeConverters;

import signals.ClickSignalSource;
import signals.SignalGenerator;

import loader.LoaderTask;

/** Multi-purpose callable; {@link #kind} selects the work done on {@link #target} and {@link #argument}. */
public final class MultiTask implements Callable {
    public final int kind;
    public final Object target;
    public Object argument;

    @Override
    public final void finalize() throws Throwable {
        // Only kind 2 releases its query here, when the object is collected. Kind 13 releases its
        // query itself right after reading.
        switch(kind) {
            case 2:
                ((RoomSQLiteQuery) argument).release();
                break;
            default:
                super.finalize();
        }
    }

    public MultiTask(int i, Object instance, Object argument_) {
        kind = i;
        target = instance;
        argument = argument_;
    }

    /**
     * Kind 1 runs the loader's background work and needs no argument.
     */
    public MultiTask(LoaderTask loaderTask) {
        this(1, loaderTask, null);
    }

    /**
     * The parameter order differs from the other constructor: argument first, target second, kind
     * last. Swapping them still compiles, but the casts in call then fail when the task runs.
     */
    public MultiTask(Object argument_, Object instance, int i) {
        kind = i;
        argument = argument_;
        target = instance;
    }

    @Override
    public final Object call() {
        int k = kind;
        Object t = target;
        // Kinds 0, 9 and 11 share runTask. Kinds 10 and 12 share executeTask. Kinds 2, 13 and 17
        // share queryEntities. Kinds 14, 16, 18 to 20 and every other value go to insertRow. Each
        // helper switches on kind again, so a kind must stay consistent between call and the
        // helper it reaches.
        switch (k) {
            case 0:
                runTask();
                return null;
            case 1:
                LoaderTask loaderTask = (LoaderTask) t;
                Object result = null;
                // Set before any work, so the flag is already true if runInBackground throws.
                loaderTask.taskInvoked.set(true);
                try {
                    // Priority 10 is Android's background thread priority, so this work yields to
                    // the UI thread.
                    android.os.Process.setThreadPriority(10);
                    ((LoaderTask) t).worker.runInBackground();
                    Binder.flushPendingCommands();
                } catch (Throwable e) {
                    // If the background work throws, the loader is flagged cancelled and still
                    // gets postResult before the exception propagates. That way postResult runs
                    // exactly once on both paths, and the posted result is always null.
                    try {
                        ((LoaderTask) t).cancelled.set(true);
                        throw e;
                    } finally {
                        loaderTask.postResult(result);
                    }
                }
                loaderTask.postResult(result);
                return result;
            case 2:
                return queryEntities();
            case 3:
                Context context = (Context) argument;
                Context context2 = (Context) t;
                boolean shouldPersist;
                SharedPreferences preferences;
                // A non-null argument context is only read, never written. Without it, the
                // target's cache is used, and a user agent fetched from WebSettings is stored
                // there.
                if (context != null) {
                    shouldPersist = false;
                    AdLogger.debug("Attempting to read user agent from Google Play Services.");
                    preferences = context.getSharedPreferences("admob_user_agent", 0);
                } else {
                    shouldPersist = true;
                    AdLogger.debug("Attempting to read user agent from local cache.");
                    preferences = context2.getSharedPreferences("admob_user_agent", 0);
                }
                String userAgent = preferences.getString("user_agent", "");
                // An empty or missing stored value falls back to WebSettings, which always reads
                // with the target context.
                if (TextUtils.isEmpty(userAgent)) {
                    AdLogger.debug("Reading user agent from WebSettings");
                    userAgent = WebSettings.getDefaultUserAgent(context2);
                    if (shouldPersist) {
                        preferences.edit().putString("user_agent", userAgent).apply();
                        AdLogger.debug("Persisting user agent.");
                    }
                }
                return userAgent;
            case 4:
                android.webkit.WebSettings settings = (android.webkit.WebSettings) argument;
                Context context3 = (Context) t;
                LogLevel logLevel = AdsConfig.logLevel;
                // Web storage goes to a file under the app's database directory.
                settings.setDatabasePath(context3.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
                settings.setDatabaseEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setDisplayZoomControls(false);
                settings.setBuiltInZoomControls(true);
                settings.setSupportZoom(true);
                ce_2 textZoomFlag = ge_2.y0;
                // Text zoom is pinned to 100 percent only while the flag is on; otherwise the
                // WebView default stays.
                if (((Boolean) FlagRegistry.instance.flags.get(textZoomFlag)).booleanValue()) {
                    settings.setTextZoom(100);
                }
                settings.setAllowContentAccess(false);
                return true;
            case 5:
                return ((ClickSignalSource) argument).getClickSignals((String) t);
            case 6:
                SignalGenerator signalGenerator = (SignalGenerator) argument;
                ar adRequest = (ar) t;
                return signalGenerator.buildSignals(signalGenerator.source, adRequest.q, adRequest.x, adRequest.y, adRequest.X);
            case 7:
                ServiceHolder serviceHolder = (ServiceHolder) t;
                // The service is initialized before its data store is read.
                serviceHolder.service.ensureInitialized();
                DataStore dataStore = serviceHolder.service.dataStore;
                AppMeasurementService.requireInitialized(dataStore);
                return dataStore.loadForApp((String) argument);
            case 8:
                AppMeasurementService appMeasurementService = (AppMeasurementService) t;
                AdRequestParams adRequestParams = (AdRequestParams) argument;
                String appId = adRequestParams.appId;
                Preconditions.checkNotEmpty(appId);
                ConsentSettings consentSettings = appMeasurementService.getConsentSettings(appId);
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                String appInstanceId = null;
                // The id is returned only when both the stored consent and the request's own
                // consent string grant analytics storage. Otherwise null is returned.
                if (consentSettings.isGranted(analyticsStorage) && ConsentSettings.fromString(100, ((AdRequestParams) argument).consentString).isGranted(analyticsStorage)) {
                    appInstanceId = appMeasurementService.loadAppInfo((AdRequestParams) argument).getAppInstanceId();
                } else {
                    appMeasurementService.getLogger().debug.log("Analytics storage consent denied. Returning null app instance id");
                }
                return appInstanceId;
            case 9:
            case 11:
                runTask();
                return null;
            case 10:
                return executeTask();
            case 12:
                return executeTask();
            case 13:
                return queryEntities();
            case 14:
                return insertRow();
            case 15:
                InvoiceCacheDaoImpl cacheInvoiceDao = (InvoiceCacheDaoImpl) t;
                RoomDatabase database = cacheInvoiceDao.database;
                database.beginTransaction();
                try {
                    // The whole batch is deleted or updated in one transaction, and the returned
                    // count is the number of rows affected.
                    int affectedRows = (((InvoiceCacheDaoImpl)t).deleteAdapter.handleMultiple((CacheInvoice[])(argument)) + 0);
                    ((InvoiceCacheDaoImpl)t).database.setTransactionSuccessful();
                    return affectedRows;
                } finally {
                    database.endTransaction();
                }
            case 16:
                return insertRow();
            case 17:
                return queryEntities();
            case 18:
                return insertRow();
            case 19:
                return insertRow();
            case 20:
                return insertRow();
            // Any other kind, including values above 20 or below 0, inserts a Report.
            default:
                return insertRow();
        }
    }

    /**
     * Kinds 0 and 9 run the argument as a Runnable. Every other kind, which from call means 11,
     * treats target as a CrashReportController and argument as a String.
     */
    public final void runTask() {
        switch(kind) {
            case 0:
            case 9:
                ((Runnable)argument).run();
                break;
            default:
                CrashReportController.runSessionTask((CrashReportController)target, (String)argument);
        }
    }

    /**
     * Only kind 10 is handled here. Any other kind passes target and argument to
     * CrashReportTasks.execute.
     */
    public final Task executeTask() {
        switch(kind) {
            case 10:
                Task task;
                // False deletes every cached session file and clears the reports, priority and
                // native report directories, then completes unsentReportsHandled. The returned
                // task is already complete with null.
                if (!((Boolean)argument).booleanValue()) {
                    // Level 2 is Log.VERBOSE and level 3 below is Log.DEBUG. Each message is
                    // written only when that level is enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    ViewModelHolder viewModelHolder = (ViewModelHolder)target;
                    CrashReportController controller = (CrashReportController)viewModelHolder.controller;
                    SessionFileFilter sessionFileFilter = CrashReportController.sessionFileFilter;
                    for (File file : (List<File>) FileStore.toFileList(((File) controller.sessionStore.directory).listFiles(sessionFileFilter))) {
                        file.delete();
                    }
                    FileStore fileStore = ((CrashReportController)viewModelHolder.controller).reportingCoordinator.persistence.fileStore;
                    FileCleaner.deleteAll(FileStore.toFileList(((File) fileStore.reportsDir).listFiles()));
                    FileCleaner.deleteAll(FileStore.toFileList(((File) fileStore.priorityReportsDir).listFiles()));
                    FileCleaner.deleteAll(FileStore.toFileList(((File) fileStore.nativeReportsDir).listFiles()));
                    ((CrashReportController)viewModelHolder.controller).unsentReportsHandled.trySetResult(null);
                    task = Tasks.forResult(null);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean booleanValue = (Boolean)argument;
                    ViewModelHolder viewModelHolder = (ViewModelHolder)target;
                    DataCollectionArbiter dataCollectionArbiter = ((CrashReportController)viewModelHolder.controller).dataCollectionArbiter;
                    if (!booleanValue) {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((TaskCompletionSource)(dataCollectionArbiter.collectionEnabledSource)).trySetResult(null);
                    Executor executor = (Executor) ((CrashReportController)viewModelHolder.controller).backgroundWorker.executor;
                    task = ((TaskResult)(viewModelHolder.pendingTask)).continueWithTask(executor, new TaskContinuation(this, executor, 22));
                }
                return task;
        }
        return CrashReportTasks.execute((CrashReportTasks)target, (ie_2)argument);
    }

    public final AbstractList queryEntities() {
        int k = kind;
        Object t = target;
        ArrayList arrayList;
        switch (k) {
            case 2:
                WorkSpecQueries queries = (WorkSpecQueries) t;
                Object database = queries.database;
                ((RoomDatabase) database).beginTransaction();
                try {
                    Cursor cursor = DBUtil.query((RoomDatabase) ((WorkSpecQueries) t).database, (RoomSQLiteQuery) argument, true);
                    try {
                        // First pass: one empty list per distinct id in column 0. The two fill
                        // calls below then populate these lists.
                        ArrayMap tagsById = new ArrayMap();
                        ArrayMap progressById = new ArrayMap();
                        while (cursor.moveToNext()) {
                            String string = cursor.getString(0);
                            if ((ArrayList) tagsById.getOrDefault(string, null) == null) {
                                tagsById.put(string, new ArrayList());
                            }
                            String string2 = cursor.getString(0);
                            if ((ArrayList) progressById.getOrDefault(string2, null) == null) {
                                progressById.put(string2, new ArrayList());
                            }
                        }
                        // Rewinds to before the first row so the second pass starts at row 0.
                        cursor.moveToPosition(-1);
                        ((WorkSpecQueries) t).fillTags(tagsById);
                        ((WorkSpecQueries) t).fillProgress(progressById);
                        arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Column layout is 0 id (nullable), 1 status code, 2 serialized data
                            // (nullable), and 3 and 4 plain ints.
                            String id = cursor.isNull(0) ? null : cursor.getString(0);
                            WorkInfo.State status = WorkTypeConverters.intToState(cursor.getInt(1));
                            WorkData data = WorkData.fromBytes(cursor.isNull(2) ? null : cursor.getBlob(2));
                            int value3 = cursor.getInt(3);
                            int value4 = cursor.getInt(4);
                            ArrayList tags = (ArrayList) tagsById.getOrDefault(cursor.getString(0), null);
                            // Ids absent from the maps get an empty list rather than null.
                            if (tags == null) {
                                tags = new ArrayList();
                            }
                            ArrayList progress = (ArrayList) progressById.getOrDefault(cursor.getString(0), null);
                            if (progress == null) {
                                progress = new ArrayList();
                            }
                            arrayList.add(new WorkInfoRecord(id, status, data, value3, value4, tags, progress));
                        }
                        ((RoomDatabase) ((WorkSpecQueries) t).database).setTransactionSuccessful();
                    } finally {
                        // The cursor is closed before the transaction ends.
                        cursor.close();
                    }
                } finally {
                    ((RoomDatabase) database).endTransaction();
                }
                return arrayList;
            case 13:
                InvoiceCacheDaoImpl cacheInvoiceDao = (InvoiceCacheDaoImpl) t;
                Cursor cursor2 = DBUtil.query(cacheInvoiceDao.database, (RoomSQLiteQuery) argument, false);
                try {
                    // Columns are found by name, so a missing column throws before any row is
                    // read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor2, "srcId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor2, "backupEventFor");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor2, "backupEvent");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor2, "date");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    arrayList = new ArrayList(cursor2.getCount());
                        while (cursor2.moveToNext()) {
                            long j = cursor2.getLong(columnIndexOrThrow);
                            InvoiceCacheDaoImpl cacheInvoiceDao2 = (InvoiceCacheDaoImpl) t;
                            String string3 = cursor2.getString(columnIndexOrThrow2);
                            cacheInvoiceDao2.getClass();
                            // A NULL column maps to null. Any unrecognized text throws, and the
                            // whole query fails, not just that row.
                            EntityType entityType = string3 == null ? null : switch (string3) {
                                case "REPORT" -> EntityType.REPORT;
                                case "INVOICE" -> EntityType.INVOICE;
                                case "INVOICE_IMAGE" -> EntityType.INVOICE_IMAGE;
                                case "CATEGORY" -> EntityType.CATEGORY;
                                case "INVOICE_ITEM" -> EntityType.INVOICE_ITEM;
                                default -> throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + string3);
                            };
                            InvoiceCacheDaoImpl cacheInvoiceDao3 = (InvoiceCacheDaoImpl) t;
                            String string4 = cursor2.getString(columnIndexOrThrow3);
                            cacheInvoiceDao3.getClass();
                            BackupEvent eventType = string4 == null ? null : switch (string4) {
                                case "CREATE" -> BackupEvent.CREATE;
                                case "UPDATE" -> BackupEvent.UPDATE;
                                case "DELETE" -> BackupEvent.DELETE;
                                default -> throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + string4);
                            };
                            arrayList.add(new CacheInvoice(j, entityType, eventType, cursor2.getLong(columnIndexOrThrow4), cursor2.getLong(columnIndexOrThrow5)));
                        }

                        return (AbstractList) arrayList;

                } finally {
                    // Runs on success and on failure alike.
                    cursor2.close();
                    ((RoomSQLiteQuery) argument).release();
                }
            default:
                InvoiceCategoryDao invoiceCategoryDao = (InvoiceCategoryDao) t;
                RoomDatabase categoryDatabase = invoiceCategoryDao.database;
                // All categories are inserted in one transaction. If any insert throws, the
                // transaction ends unmarked and none of the batch is kept.
                categoryDatabase.beginTransaction();
                List ids;
                try {
                    ids = ((InvoiceCategoryDao) t).insertAdapter.insertAndReturnIdsList((InvoiceCategory[]) argument);
                    ((InvoiceCategoryDao) t).database.setTransactionSuccessful();
                } finally {
                    categoryDatabase.endTransaction();
                }
                return (AbstractList) ids;
            }
         }
         /**
          * Each kind inserts one entity in its own transaction and returns its new row id. The
          * return inside try still runs finally, so the transaction ends after being marked
          * successful.
          */
         public final Long insertRow() {
             int k = kind;
             Object t = target;
             switch (k) {
                 case 14:
                    InvoiceCacheDaoImpl cacheInvoiceDao = (InvoiceCacheDaoImpl) t;
                    RoomDatabase database = cacheInvoiceDao.database;
                    database.beginTransaction();
                    try {
                        long row = ((InvoiceCacheDaoImpl)t).insertAdapter.insertAndReturnId((CacheInvoice)argument);
                        ((InvoiceCacheDaoImpl)t).database.setTransactionSuccessful();
                        return row;
                    } finally {
                        database.endTransaction();
                    }
                 case 16:
                     InvoiceCategoryDao invoiceCategoryDao = (InvoiceCategoryDao) t;
                     database = invoiceCategoryDao.database;
                     database.beginTransaction();
                     try {
                         long row = ((InvoiceCategoryDao)t).insertAdapter.insertAndReturnId((InvoiceCategory)argument);
                         ((InvoiceCategoryDao)t).database.setTransactionSuccessful();
                         return row;
                     } finally {
                         database.endTransaction();
                     }
                 case 18:
                     InvoiceDaoImpl invoiceDao = (InvoiceDaoImpl) t;
                     database = invoiceDao.database;
                     database.beginTransaction();
                     try {
                         long row = ((InvoiceDaoImpl)t).insertionAdapter.insertAndReturnId((Invoice)argument);
                         ((InvoiceDaoImpl)t).database.setTransactionSuccessful();
                         return row;
                     } finally {
                         database.endTransaction();
                     }
                 case 19:
                     InvoiceImageDaoImpl invoiceImageDao = (InvoiceImageDaoImpl) t;
                     database = invoiceImageDao.database;
                     database.beginTransaction();
                     try {
                         long row = ((InvoiceImageDaoImpl)t).insertionAdapter.insertAndReturnId((InvoiceImage)argument);
                         ((InvoiceImageDaoImpl)t).database.setTransactionSuccessful();
                         return row;
                     } finally {
                         database.endTransaction();
                     }
                 case 20:
                     InvoiceItemDaoImpl invoiceItemDao = (InvoiceItemDaoImpl) t;
                     database = invoiceItemDao.database;
                     database.beginTransaction();
                     try {
                         long row = ((InvoiceItemDaoImpl)t).insertionAdapter.insertAndReturnId((InvoiceItem)argument);
                         ((InvoiceItemDaoImpl)t).database.setTransactionSuccessful();
                         return row;
                     } finally {
                         database.endTransaction();
                     }
                 default:
                     ReportDaoImpl reportDao = (ReportDaoImpl) t;
                     database = reportDao.database;
                     database.beginTransaction();
                     try {
                         long row = ((ReportDaoImpl)t).insertAdapter.insertAndReturnId((Report)argument);
                         ((ReportDaoImpl)t).database.setTransactionSuccessful();
                         return row;
                     } finally {
                         database.endTransaction();
                     }
             }
         }
    }
