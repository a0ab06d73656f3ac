/*
 * A single Callable runs one of many unrelated jobs, picked by the integer kind and applied to
 * target and argument. The jobs include Room inserts, deletes and queries, a work-status query,
 * reading a cached user agent, setting up WebView settings, collecting ad signals, measurement
 * lookups, and deleting or sending cached crash reports. call switches on kind, and several
 * branches hand off to runTask, executeTask, queryEntities or insertRow. Each of those switches on
 * kind again, so its default branch handles whatever kinds call sends it without a matching case.
 * The three fields are fixed by the constructors and then only read.
 */
package app.concurrent;

import com.google.android.gms.common.internal.Preconditions;
import measurement.AppMeasurementData;
import measurement.ServiceHolder;
import measurement.ConsentType;
import measurement.ConsentSettings;
import measurement.AppMeasurementService;
import measurement.DataStore;

import androidx.room.util.CursorUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Binder;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.AdRequestParcel;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import support.TaskContinuation;
import support.CrashReportState;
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
    /**
     * Cases 0 through 20 each have a branch in call. Any other value ends in the Report insert in
     * insertRow.
     */
    public final int kind;
    /**
     * This is the object the job acts on, such as a DAO, a controller, a Context or a signal
     * source. It is cast to whatever type the chosen kind expects.
     */
    public final Object target;
    /**
     * This is the job's input, cast per kind: a Runnable, a RoomSQLiteQuery, an entity or entity
     * array, a Context, a Boolean or a String.
     */
    public Object argument;

    /**
     * For kind 2 the query is released here, when the object is collected, because queryEntities
     * leaves it open in that case. Kind 13 releases its query in its own finally block instead.
     */
    @Override
    public final void finalize() throws Throwable {
        switch(kind) {
            case 2:
                ((RoomSQLiteQuery) argument).release();
                break;
            default:
                super.finalize();
        }
    }

    public MultiTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * A LoaderTask job uses kind 1 and needs no argument.
     */
    public MultiTask(LoaderTask loaderTask) {
        this(1, loaderTask, null);
    }

    /**
     * This sets the same fields as the first constructor, with the parameters in a different
     * order. Overload resolution tells the two apart by where the int comes.
     */
    public MultiTask(Object argument, Object target, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                runTask();
                return null;
            // The worker runs at background thread priority after taskInvoked is set. postResult
            // is called exactly once, with null, whether the worker returns normally or throws.
            case 1:
                LoaderTask loaderTask = (LoaderTask) target;
                Object result = null;
                loaderTask.taskInvoked.set(true);
                try {
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                    loaderTask.worker.runInBackground();
                    // Binder commands this thread has queued are pushed out before the result is
                    // posted.
                    Binder.flushPendingCommands();
                } catch (Throwable e) {
                    try {
                        // When the worker fails, cancelled is set before the throwable is
                        // rethrown. The finally block still posts the result first.
                        loaderTask.cancelled.set(true);
                        throw e;
                    } finally {
                        loaderTask.postResult(result);
                    }
                }
                loaderTask.postResult(result);
                return result;
            case 2:
                return queryEntities();
            // A remote Context is only read from, because shouldPersist stays false. With no
            // remote Context, the app's own preferences are read, and an empty or missing value is
            // fetched from WebSettings and saved, so later calls are served from that cache.
            case 3:
                Context remoteContext = (Context) argument;
                Context appContext = (Context) target;
                boolean shouldPersist;
                SharedPreferences preferences;
                if (remoteContext != null) {
                    shouldPersist = false;
                    AdLogger.debug("Attempting to read user agent from Google Play Services.");
                    preferences = remoteContext.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE);
                } else {
                    shouldPersist = true;
                    AdLogger.debug("Attempting to read user agent from local cache.");
                    preferences = appContext.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE);
                }
                String userAgent = preferences.getString("user_agent", "");
                if (TextUtils.isEmpty(userAgent)) {
                    AdLogger.debug("Reading user agent from WebSettings");
                    userAgent = WebSettings.getDefaultUserAgent(appContext);
                    if (shouldPersist) {
                        preferences.edit().putString("user_agent", userAgent).apply();
                        AdLogger.debug("Persisting user agent.");
                    }
                }
                return userAgent;
            // The WebView keeps its database under the app's database directory, has DOM storage
            // and pinch zoom without on-screen controls, and cannot read content providers. Text
            // zoom is pinned at 100 percent only when the flag is on. The branch always returns
            // true.
            case 4:
                android.webkit.WebSettings settings = (android.webkit.WebSettings) argument;
                Context webViewContext = (Context) target;
                LogLevel logLevel = AdsConfig.logLevel;
                settings.setDatabasePath(webViewContext.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
                settings.setDatabaseEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setDisplayZoomControls(false);
                settings.setBuiltInZoomControls(true);
                settings.setSupportZoom(true);
                AdFlag textZoomFlag = AdFlags.WEBVIEW_TEXT_ZOOM;
                if (((Boolean) FlagRegistry.instance.flags.get(textZoomFlag)).booleanValue()) {
                    settings.setTextZoom(100);
                }
                settings.setAllowContentAccess(false);
                return true;
            // The String in target is passed as the parameter to the source held in argument.
            case 5:
                return ((ClickSignalSource) argument).getClickSignals((String) target);
            case 6:
                SignalGenerator signalGenerator = (SignalGenerator) argument;
                AdRequestParcel adRequest = (AdRequestParcel) target;
                // The generator's own source is passed along with four fields of the request.
                return signalGenerator.buildSignals(signalGenerator.source, adRequest.q, adRequest.x, adRequest.y, adRequest.X);
            case 7:
                ServiceHolder serviceHolder = (ServiceHolder) target;
                // The service is initialised before its data store is read, and requireInitialized
                // checks the store before the app's record is loaded by the id in argument.
                serviceHolder.service.ensureInitialized();
                DataStore dataStore = serviceHolder.service.dataStore;
                AppMeasurementService.requireInitialized(dataStore);
                return dataStore.loadForApp((String) argument);
            // The app instance id is returned only if both the stored consent and the consent
            // string sent with the request grant analytics storage. If either denies it, for
            // example stored settings grant it but the request string does not, the result is null
            // and a debug line is logged.
            case 8:
                AppMeasurementService appMeasurementService = (AppMeasurementService) target;
                AppMeasurementData appData = (AppMeasurementData) argument;
                String appId = appData.appId;
                // A null or empty app id throws here, before any settings are read.
                Preconditions.checkNotEmpty(appId);
                ConsentSettings consentSettings = appMeasurementService.getConsentSettings(appId);
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                String appInstanceId = null;
                if (consentSettings.isGranted(analyticsStorage) && ConsentSettings.fromString(100, ((AppMeasurementData) argument).consentString).isGranted(analyticsStorage)) {
                    appInstanceId = appMeasurementService.loadAppInfo((AppMeasurementData) argument).getAppInstanceId();
                } else {
                    appMeasurementService.getLogger().debug.log("Analytics storage consent denied. Returning null app instance id");
                }
                return appInstanceId;
            // Kind 9 runs the Runnable in argument, and kind 11 runs a crash-report session task.
            // Both go through runTask and return null.
            case 9:
            case 11:
                runTask();
                return null;
            // This returns a Task that deletes or sends cached crash reports, chosen by the
            // Boolean in argument.
            case 10:
                return executeTask();
            // Kind 12 reaches the fallback at the end of executeTask.
            case 12:
                return executeTask();
            case 13:
                return queryEntities();
            case 14:
                // Every CacheInvoice in the array is deleted in one transaction, and the number of
                // affected rows is returned. If the delete throws, endTransaction runs without the
                // success mark and the transaction is rolled back.
                return insertRow();
            case 15:
                InvoiceCacheDaoImpl cacheInvoiceDao = (InvoiceCacheDaoImpl) target;
                RoomDatabase database = cacheInvoiceDao.database;
                database.beginTransaction();
                try {
                    int affectedRows = cacheInvoiceDao.deleteAdapter.handleMultiple((CacheInvoice[]) argument);
                    cacheInvoiceDao.database.setTransactionSuccessful();
                    return affectedRows;
                } finally {
                    database.endTransaction();
                }
            case 16:
                return insertRow();
            // Kind 17 reaches the default branch of queryEntities, which inserts an
            // InvoiceCategory array and returns the new row ids.
            case 17:
                return queryEntities();
            case 18:
                return insertRow();
            case 19:
                return insertRow();
            case 20:
                return insertRow();
            // Any kind without its own case, including negative values, inserts a Report through
            // the default branch of insertRow.
            default:
                return insertRow();
        }
    }

    /**
     * Kinds 0 and 9 run argument as a Runnable. Every other kind, which from call means 11, passes
     * the controller in target and the String in argument to runSessionTask.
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
     * Kind 10 builds its Task inline. Every other kind, which from call means 12, goes to
     * CrashReportTasks.execute.
     */
    public final Task executeTask() {
        switch(kind) {
            case 10:
                Task task;
                // On false, session files matching the filter are deleted, then every file in the
                // report, priority and native directories. unsentReportsHandled is then completed,
                // and an already finished Task is returned.
                if (!((Boolean)argument).booleanValue()) {
                    // Each message is written only when that level is enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    CrashReportState reportState = (CrashReportState)target;
                    CrashReportController controller = (CrashReportController)reportState.controller;
                    SessionFileFilter sessionFileFilter = CrashReportController.sessionFileFilter;
                    for (File file : (List<File>) FileStore.toFileList(((File) controller.sessionStore.directory).listFiles(sessionFileFilter))) {
                        file.delete();
                    }
                    FileStore fileStore = ((CrashReportController)reportState.controller).reportingCoordinator.persistence.fileStore;
                    FileCleaner.deleteAll(FileStore.toFileList(((File) fileStore.reportsDir).listFiles()));
                    FileCleaner.deleteAll(FileStore.toFileList(((File) fileStore.priorityReportsDir).listFiles()));
                    FileCleaner.deleteAll(FileStore.toFileList(((File) fileStore.nativeReportsDir).listFiles()));
                    ((CrashReportController)reportState.controller).unsentReportsHandled.trySetResult(null);
                    task = Tasks.forResult(null);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean booleanValue = (Boolean)argument;
                    CrashReportState reportState = (CrashReportState)target;
                    DataCollectionArbiter dataCollectionArbiter = ((CrashReportController)reportState.controller).dataCollectionArbiter;
                    if (!booleanValue) {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((TaskCompletionSource)(dataCollectionArbiter.collectionEnabledSource)).trySetResult(null);
                    Executor executor = (Executor) ((CrashReportController)reportState.controller).backgroundWorker.executor;
                    // The send waits for pendingTask and then runs on the background worker's
                    // executor.
                    task = ((Task)(reportState.pendingTask)).continueWithTask(executor, new TaskContinuation(this, executor, 22));
                }
                return task;
        }
        return CrashReportTasks.execute((CrashReportTasks)target, argument);
    }

    public final AbstractList queryEntities() {
        ArrayList arrayList;
        switch (kind) {
            // This case runs inside one transaction. A first pass over the cursor gives every
            // distinct id in column 0 an empty tag list and an empty progress list. The cursor is
            // then rewound, the maps are handed to fillTags and fillProgress, and a second pass
            // builds one WorkInfoRecord per row from columns 0 to 4.
            case 2:
                WorkSpecQueries queries = (WorkSpecQueries) target;
                Object database = queries.database;
                ((RoomDatabase) database).beginTransaction();
                try {
                    Cursor cursor = DBUtil.query((RoomDatabase) queries.database, (RoomSQLiteQuery) argument, true);
                    try {
                        ArrayMap tagsById = new ArrayMap();
                        ArrayMap progressById = new ArrayMap();
                        while (cursor.moveToNext()) {
                            String tagsKey = cursor.getString(0);
                            // Repeated ids keep the first list. For example, ids a, b, a leave two
                            // keys in each map, and both rows for a later share the same lists.
                            if ((ArrayList) tagsById.getOrDefault(tagsKey, null) == null) {
                                tagsById.put(tagsKey, new ArrayList());
                            }
                            String progressKey = cursor.getString(0);
                            if ((ArrayList) progressById.getOrDefault(progressKey, null) == null) {
                                progressById.put(progressKey, new ArrayList());
                            }
                        }
                        // Position -1 is needed so the second loop's first moveToNext lands on row
                        // 0 again.
                        cursor.moveToPosition(-1);
                        queries.fillTags(tagsById);
                        queries.fillProgress(progressById);
                        arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String id = cursor.isNull(0) ? null : cursor.getString(0);
                            WorkInfo.State status = WorkTypeConverters.intToState(cursor.getInt(1));
                            WorkData data = WorkData.fromBytes(cursor.isNull(2) ? null : cursor.getBlob(2));
                            int runAttemptCount = cursor.getInt(3);
                            int generation = cursor.getInt(4);
                            ArrayList tags = (ArrayList) tagsById.getOrDefault(cursor.getString(0), null);
                            // An id with no map entry still gets its own empty list, so records
                            // never hold null tags or progress.
                            if (tags == null) {
                                tags = new ArrayList();
                            }
                            ArrayList progress = (ArrayList) progressById.getOrDefault(cursor.getString(0), null);
                            if (progress == null) {
                                progress = new ArrayList();
                            }
                            arrayList.add(new WorkInfoRecord(id, status, data, runAttemptCount, generation, tags, progress));
                        }
                        ((RoomDatabase) queries.database).setTransactionSuccessful();
                    } finally {
                        // The cursor is closed before the transaction ends. If mapping a row
                        // throws, the transaction ends without the success mark. The query itself
                        // is not released here.
                        cursor.close();
                    }
                } finally {
                    ((RoomDatabase) database).endTransaction();
                }
                return arrayList;
            // Columns are looked up by name, and a missing column throws before any row is read.
            // Each row's text values become enums: "INVOICE" with "UPDATE" gives INVOICE and
            // UPDATE. A null stays null, and any other text throws IllegalArgumentException.
            case 13:
                InvoiceCacheDaoImpl cacheInvoiceDao = (InvoiceCacheDaoImpl) target;
                Cursor cursor = DBUtil.query(cacheInvoiceDao.database, (RoomSQLiteQuery) argument, false);
                try {
                    int srcIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "srcId");
                    int backupEventForIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backupEventFor");
                    int backupEventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backupEvent");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long srcId = cursor.getLong(srcIdIndex);
                            String entityTypeName = cursor.getString(backupEventForIndex);
                            EntityType entityType = entityTypeName == null ? null : switch (entityTypeName) {
                                case "REPORT" -> EntityType.REPORT;
                                case "INVOICE" -> EntityType.INVOICE;
                                case "INVOICE_IMAGE" -> EntityType.INVOICE_IMAGE;
                                case "CATEGORY" -> EntityType.CATEGORY;
                                case "INVOICE_ITEM" -> EntityType.INVOICE_ITEM;
                                default -> throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + entityTypeName);
                            };
                            String backupEventName = cursor.getString(backupEventIndex);
                            BackupEvent eventType = backupEventName == null ? null : switch (backupEventName) {
                                case "CREATE" -> BackupEvent.CREATE;
                                case "UPDATE" -> BackupEvent.UPDATE;
                                case "DELETE" -> BackupEvent.DELETE;
                                default -> throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + backupEventName);
                            };
                            arrayList.add(new CacheInvoice(srcId, entityType, eventType, cursor.getLong(dateIndex), cursor.getLong(idIndex)));
                        }

                        return arrayList;

                } finally {
                    // The cursor is closed and the query released on both success and failure, so
                    // this case needs no release in finalize.
                    cursor.close();
                    ((RoomSQLiteQuery) argument).release();
                }
            // This branch serves kind 17. It inserts every InvoiceCategory in one transaction and
            // returns the generated ids. The cast requires the list the adapter returns to extend
            // AbstractList.
            default:
                InvoiceCategoryDao invoiceCategoryDao = (InvoiceCategoryDao) target;
                RoomDatabase categoryDatabase = invoiceCategoryDao.database;
                categoryDatabase.beginTransaction();
                List ids;
                try {
                    ids = invoiceCategoryDao.insertAdapter.insertAndReturnIdsList((InvoiceCategory[]) argument);
                    invoiceCategoryDao.database.setTransactionSuccessful();
                } finally {
                    categoryDatabase.endTransaction();
                }
                return (AbstractList) ids;
            }
         }
         /**
          * Each branch inserts a single entity in its own transaction and returns the generated
          * row id. endTransaction in finally rolls back if the insert throws before the success
          * mark.
          */
         public final Long insertRow() {
             switch (kind) {
                 // Kind 14 inserts one CacheInvoice.
                 case 14:
                    InvoiceCacheDaoImpl cacheInvoiceDao = (InvoiceCacheDaoImpl) target;
                    RoomDatabase database = cacheInvoiceDao.database;
                    database.beginTransaction();
                    try {
                        long row = cacheInvoiceDao.insertAdapter.insertAndReturnId((CacheInvoice)argument);
                        cacheInvoiceDao.database.setTransactionSuccessful();
                        return row;
                    } finally {
                        database.endTransaction();
                    }
                 // Kind 16 inserts one InvoiceCategory.
                 case 16:
                     InvoiceCategoryDao invoiceCategoryDao = (InvoiceCategoryDao) target;
                     database = invoiceCategoryDao.database;
                     database.beginTransaction();
                     try {
                         long row = invoiceCategoryDao.insertAdapter.insertAndReturnId((InvoiceCategory)argument);
                         invoiceCategoryDao.database.setTransactionSuccessful();
                         return row;
                     } finally {
                         database.endTransaction();
                     }
                 // Kind 18 inserts one Invoice.
                 case 18:
                     InvoiceDaoImpl invoiceDao = (InvoiceDaoImpl) target;
                     database = invoiceDao.database;
                     database.beginTransaction();
                     try {
                         long row = invoiceDao.insertionAdapter.insertAndReturnId((Invoice)argument);
                         invoiceDao.database.setTransactionSuccessful();
                         return row;
                     } finally {
                         database.endTransaction();
                     }
                 // Kind 19 inserts one InvoiceImage.
                 case 19:
                     InvoiceImageDaoImpl invoiceImageDao = (InvoiceImageDaoImpl) target;
                     database = invoiceImageDao.database;
                     database.beginTransaction();
                     try {
                         long row = invoiceImageDao.insertionAdapter.insertAndReturnId((InvoiceImage)argument);
                         invoiceImageDao.database.setTransactionSuccessful();
                         return row;
                     } finally {
                         database.endTransaction();
                     }
                 // Kind 20 inserts one InvoiceItem.
                 case 20:
                     InvoiceItemDaoImpl invoiceItemDao = (InvoiceItemDaoImpl) target;
                     database = invoiceItemDao.database;
                     database.beginTransaction();
                     try {
                         long row = invoiceItemDao.insertionAdapter.insertAndReturnId((InvoiceItem)argument);
                         invoiceItemDao.database.setTransactionSuccessful();
                         return row;
                     } finally {
                         database.endTransaction();
                     }
                 // Any other kind, including those sent from call's default, treats target as the
                 // Report DAO and argument as a Report.
                 default:
                     ReportDaoImpl reportDao = (ReportDaoImpl) target;
                     database = reportDao.database;
                     database.beginTransaction();
                     try {
                         long row = reportDao.insertAdapter.insertAndReturnId((Report)argument);
                         reportDao.database.setTransactionSuccessful();
                         return row;
                     } finally {
                         database.endTransaction();
                     }
             }
         }
    }
