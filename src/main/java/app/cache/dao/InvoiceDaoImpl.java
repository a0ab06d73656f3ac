/*
 * Implements the invoice data-access interface on top of Room. Each public operation either builds
 * a pooled query or picks a write task, then hands it to CoroutinesRoom.execute, which suspends
 * the caller through the given Continuation and resumes with that task's result. All reads use
 * InvoiceWithItemsLoader with a selector number, and writes use MultiTask, InvoiceBatchWriter or
 * the shared statement. The three load methods fill caller-owned LongSparseArray maps with item,
 * image or category rows for a batch of ids. They split large batches so that no single SQL
 * statement binds more than 999 parameters.
 */
package app.cache.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.CursorUtil;

import androidx.room.CoroutinesRoom;

import androidx.collection.LongSparseArray;

import androidx.room.util.StringUtil;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import statements.EntityInsertionAdapter;
import statements.SharedSQLiteStatement;

import java.util.ArrayList;

import app.concurrent.MultiTask;
import receipts.scanner.database.entity.Invoice;

import receipts.scanner.database.entity.InvoiceCategory;
import receipts.scanner.database.entity.InvoiceImage;
import receipts.scanner.database.entity.InvoiceItem;

/**
 * Invoice DAO. Invoice queries run through CoroutinesRoom, and the load* helpers fill
 * caller-supplied maps with related rows keyed by invoice or category id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoiceDaoImpl implements InvoiceDao {
    // Room database shared by every query built here and by the three load methods.
    public final RoomDatabase database;

    // Insertion adapter created with selector 9 and a reference back to this DAO.
    public final EntityInsertionAdapter insertionAdapter;

    public final InvoiceDeleteUpdateAdapter deletionAdapter;

    // Shared statement created with selector 3 and run unchanged by deleteAll.
    public final SharedSQLiteStatement sharedStatement;

    // The adapters and the shared statement are created once here and reused by every later call
    // on this DAO.
    public InvoiceDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter(this, database, 9);
        deletionAdapter = new InvoiceDeleteUpdateAdapter(database, 0);
        new InvoiceDeleteUpdateAdapter(database, 1);
        sharedStatement = new SharedSQLiteStatement(this, database, 3);
    }

    @Override
    public Object getAll(final Continuation continuation) {
        // The descending savedDate order puts the most recently saved invoices first.
        final String _sql = "SELECT * FROM invoice ORDER BY savedDate DESC";
        // The query has no placeholders, so it is acquired with an argument count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The true flag makes Room run the loader inside a transaction. The CancellationSignal
        // lets Room cancel the running query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new InvoiceWithItemsLoader(this, _statement, 0), continuation);
    }

    @Override
    public Object getById(final long invId, final Continuation continuation) {
        final String _sql = "SELECT * FROM invoice WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQLite numbers placeholders from 1, so the single id is bound at index 1.
        _statement.bindLong(_argIndex, invId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new InvoiceWithItemsLoader(this, _statement, 2), continuation);
    }

    @Override
    public Object existsById(final long invId, final Continuation continuation) {
        final String _sql = "SELECT COUNT(*) FROM invoice WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, invId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Unlike the other reads, this passes false, so the count query runs outside a
        // transaction. The loader gets selector 4.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new InvoiceWithItemsLoader(this, _statement, 4), continuation);
    }

    // Appends each InvoiceItem row to the list stored under its invoiceId in the map. Keys with no
    // items keep their lists unchanged, and rows whose invoiceId is not a key are skipped. An
    // empty map returns at once without touching the database, which also avoids building an IN ()
    // clause with no placeholders.
    public final void loadItems(final LongSparseArray<ArrayList<InvoiceItem>> _map) {
        if (_map.size() == 0) {
            return;
        }
        // Large key sets are queried in chunks of at most 999 keys
        if (_map.size() > 999) {
            // Example: 2500 keys become three recursive calls of 999, 999 and 502 keys. The chunk
            // maps hold the same list objects as the caller's map, so rows appended during a chunk
            // call already appear in the caller's lists and nothing is copied back.
            LongSparseArray<ArrayList<InvoiceItem>> _tmpInnerMap = new LongSparseArray<ArrayList<InvoiceItem>>(999);
            int _tmpInnerIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpInnerIndex++;
                // A full chunk is loaded at once and replaced with a fresh map, so the next chunk
                // starts with none of the previous keys.
                if (_tmpInnerIndex == 999) {
                    loadItems(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<InvoiceItem>>(999);
                    _tmpInnerIndex = 0;
                }
            }
            // Loads the last partial chunk. When the key count is an exact multiple of 999, the
            // counter is already 0 here and no extra query runs.
            if (_tmpInnerIndex > 0) {
                loadItems(_tmpInnerMap);
            }
            return;
        }
        // Columns are listed explicitly so that the fixed indices 0 to 6 used below follow this
        // order.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `title`,`unitPrice`,`quantity`,`price`,`invoiceId`,`date`,`id` FROM `InvoiceItem` WHERE `invoiceId` IN (");
        final int _inputSize = _map.size();
        // Adds one comma-separated placeholder per key; for example, 3 keys give IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in the map's index order, which LongSparseArray keeps sorted ascending.
        // The order of an IN list does not change which rows match.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false);
        try {
            // The key column is looked up by name and returns -1 if absent, in which case nothing
            // is added. The finally block still closes the cursor on that early return.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "invoiceId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfTitle = 0;
            final int _cursorIndexOfUnitPrice = 1;
            final int _cursorIndexOfQuantity = 2;
            final int _cursorIndexOfPrice = 3;
            final int _cursorIndexOfInvoiceId = 4;
            final int _cursorIndexOfDate = 5;
            final int _cursorIndexOfId = 6;
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Rows are grouped by invoiceId. A key missing from the map gives null, and that
                // row is dropped.
                ArrayList<InvoiceItem> _tmpRelation = _map.get(_tmpKey, null);
                if (_tmpRelation != null) {
                    final InvoiceItem _item_1;
                    final String _tmpTitle;
                    // Only title is checked for NULL; every other column is read straight into a
                    // primitive.
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final double _tmpUnitPrice;
                    _tmpUnitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
                    final long _tmpQuantity;
                    _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
                    final double _tmpPrice;
                    _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                    final long _tmpInvoiceId;
                    _tmpInvoiceId = _cursor.getLong(_cursorIndexOfInvoiceId);
                    final long _tmpDate;
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item_1 = new InvoiceItem(_tmpTitle, _tmpUnitPrice, _tmpQuantity, _tmpPrice, _tmpInvoiceId, _tmpDate, _tmpId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // The cursor is closed on every path, including the early return when the key column
            // is missing.
            _cursor.close();
        }
    }

    // Does for InvoiceImage rows what loadItems does for items. Each image whose invoiceId is a
    // key is appended to that key's list, with the same empty-map return, the same 999-key
    // chunking and shared list objects.
    public final void loadImages(final LongSparseArray<ArrayList<InvoiceImage>> _map) {
        if (_map.size() == 0) {
            return;
        }
        // Large key sets are queried in chunks of at most 999 keys
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<InvoiceImage>> _tmpInnerMap = new LongSparseArray<ArrayList<InvoiceImage>>(999);
            int _tmpInnerIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpInnerIndex++;
                if (_tmpInnerIndex == 999) {
                    loadImages(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<InvoiceImage>>(999);
                    _tmpInnerIndex = 0;
                }
            }
            if (_tmpInnerIndex > 0) {
                loadImages(_tmpInnerMap);
            }
            return;
        }
        // The column order here fixes the indices 0 to 3 read below.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `imagePath`,`invoiceId`,`date`,`id` FROM `InvoiceImage` WHERE `invoiceId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "invoiceId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfImagePath = 0;
            final int _cursorIndexOfInvoiceId = 1;
            final int _cursorIndexOfDate = 2;
            final int _cursorIndexOfId = 3;
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Images for invoices that are not keys in the map are skipped.
                ArrayList<InvoiceImage> _tmpRelation = _map.get(_tmpKey, null);
                if (_tmpRelation != null) {
                    final InvoiceImage _item_1;
                    final String _tmpImagePath;
                    if (_cursor.isNull(_cursorIndexOfImagePath)) {
                        _tmpImagePath = null;
                    } else {
                        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                    }
                    final long _tmpInvoiceId;
                    _tmpInvoiceId = _cursor.getLong(_cursorIndexOfInvoiceId);
                    final long _tmpDate;
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item_1 = new InvoiceImage(_tmpImagePath, _tmpInvoiceId, _tmpDate, _tmpId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Fills the map in place, setting each key's value to the InvoiceCategory whose id equals that
    // key. Unlike the list loaders, values are replaced rather than appended to. In the direct
    // path, a key with no matching row keeps whatever value it had.
    public final void loadCategories(final LongSparseArray<InvoiceCategory> _map) {
        if (_map.size() == 0) {
            return;
        }
        // Large key sets are queried in chunks of at most 999 keys; results are copied back
        if (_map.size() > 999) {
            LongSparseArray<InvoiceCategory> _tmpInnerMap = new LongSparseArray<InvoiceCategory>(999);
            int _tmpInnerIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Chunk entries start as null because the recursive call stores new
                // InvoiceCategory objects in the chunk map, not in the caller's. Each chunk's
                // entries are then copied back, so a key with no row ends up null in the caller's
                // map. Example: 1500 keys run as chunks of 999 and 501, and each chunk is copied
                // back after its query.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpInnerIndex++;
                if (_tmpInnerIndex == 999) {
                    loadCategories(_tmpInnerMap);
                    final int _limit_1 = _tmpInnerMap.size();
                    for (int i = 0; i < _limit_1; i++) {
                        _map.put(_tmpInnerMap.keyAt(i), _tmpInnerMap.valueAt(i));
                    }
                    _tmpInnerMap = new LongSparseArray<InvoiceCategory>(999);
                    _tmpInnerIndex = 0;
                }
            }
            if (_tmpInnerIndex > 0) {
                loadCategories(_tmpInnerMap);
                final int _limit_1 = _tmpInnerMap.size();
                for (int i = 0; i < _limit_1; i++) {
                    _map.put(_tmpInnerMap.keyAt(i), _tmpInnerMap.valueAt(i));
                }
            }
            return;
        }
        // Here id is both the filter and the map key, whereas the item and image queries filter on
        // invoiceId.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `name`,`iconIdentifier`,`tint`,`date`,`id` FROM `InvoiceCategory` WHERE `id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfName = 0;
            final int _cursorIndexOfIconIdentifier = 1;
            final int _cursorIndexOfTint = 2;
            final int _cursorIndexOfDate = 3;
            final int _cursorIndexOfId = 4;
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Only rows whose id was requested are stored.
                if (_map.containsKey(_tmpKey)) {
                    final InvoiceCategory _item_1;
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpIconIdentifier;
                    if (_cursor.isNull(_cursorIndexOfIconIdentifier)) {
                        _tmpIconIdentifier = null;
                    } else {
                        _tmpIconIdentifier = _cursor.getString(_cursorIndexOfIconIdentifier);
                    }
                    final int _tmpTint;
                    _tmpTint = _cursor.getInt(_cursorIndexOfTint);
                    final long _tmpDate;
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item_1 = new InvoiceCategory(_tmpName, _tmpIconIdentifier, _tmpTint, _tmpDate, _tmpId);
                    // put overwrites the value already stored for the key, so if several rows
                    // share an id, the last one read wins.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    @Override
    public Object getBySavedDate(final long savedDate, final Continuation continuation) {
        // savedDate is matched exactly, so the caller must pass the same long value that was
        // stored.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM invoice WHERE savedDate = ?", 1);
        _statement.bindLong(1, savedDate);
        // Runs inside a transaction with loader selector 3, and a fresh CancellationSignal is made
        // for each call.
        return CoroutinesRoom.execute(database, true, new CancellationSignal(), new InvoiceWithItemsLoader(this, _statement, 3), continuation);
    }

    @Override
    public Object insert(final Invoice invoice, final Continuation continuation) {
        // The single insert runs inside a Room transaction as MultiTask selector 18, which
        // receives this DAO and the invoice.
        return CoroutinesRoom.execute(database, true, new MultiTask(18, this, invoice), continuation);
    }

    @Override
    public Object insertOrUpdate(final Invoice invoice, final Continuation continuation) {
        // Adds no logic of its own and runs exactly the same task as insert.
        return insert(invoice, continuation);
    }

    @Override
    public Object insertAll(final Invoice[] invoices, final Continuation continuation) {
        // The whole array goes to one InvoiceBatchWriter of kind 0, run as a single task inside a
        // transaction.
        return CoroutinesRoom.execute(database, true, new InvoiceBatchWriter(this, invoices, 0), continuation);
    }

    @Override
    public Object delete(final Invoice[] invoices, final Continuation continuation) {
        // Uses the same writer with kind 1, so the whole array is handled in one executed task.
        return CoroutinesRoom.execute(database, true, new InvoiceBatchWriter(this, invoices, 1), continuation);
    }

    @Override
    public Object deleteAll(final Continuation continuation) {
        // The method reference turns the shared statement's execute into the callable that Room
        // runs inside a transaction.
        return CoroutinesRoom.execute(database, true, sharedStatement::execute, continuation);
    }
}
