/*
 * Runs one prepared Room query over Invoice rows and maps the result, with mode choosing its
 * shape. Modes 0, 1 and any unlisted value return loadAll()'s list of
 * InvoiceWithItemsCategoryImages, mode 2 builds one such object from the first row, mode 3 returns
 * only the first row's Invoice, and mode 4 turns column 0 of the first row into a Boolean. The
 * relation paths read the cursor in two passes: the first gathers invoice ids and category ids as
 * keys in LongSparseArray maps, dao's loadItems, loadCategories and loadImages fill those maps,
 * and the second pass pairs each row with its entries. Modes 0 to 3 run inside a transaction on
 * dao.database.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import receipts.scanner.database.entity.Invoice;
import receipts.scanner.database.entity.InvoiceCategory;
import receipts.scanner.database.entity.InvoiceWithItemsCategoryImages;

public final class InvoiceWithItemsLoader implements Callable<Object> {
   /**
    * Read once in call() and again inside loadAll(); a value with no case of its own in either
    * switch takes that switch's default branch.
    */
   public final int mode;
   /**
    * No arguments are bound in this class, so any ? in the SQL must be filled before the loader
    * runs. release() hands it back to Room's shared pool, so a loader should not be called a
    * second time.
    */
   public final RoomSQLiteQuery query;
   public final InvoiceDaoImpl dao;

   /**
    * Every branch ends by closing its cursor and calling release() on query in a finally block, whether
    * the read succeeded or threw.
    */
   public InvoiceWithItemsLoader(InvoiceDaoImpl dao, RoomSQLiteQuery query, int mode) {
      this.mode = mode;
      this.dao = dao;
      this.query = query;
   }

   /**
    * Returns Object because the type depends on mode: an ArrayList, an
    * InvoiceWithItemsCategoryImages, an Invoice, a Boolean or null. Unchecked exceptions from the
    * query, the column lookups or the dao loaders reach the caller after the finally blocks have
    * run.
    */
   @Override
   public final Object call() {
      switch (mode) {
         case 0:
            return loadAll();
         case 1:
            return loadAll();
         case 2: {
            // Only the first row becomes a result, but the first pass below still walks every row,
            // so keys are gathered and related rows loaded for all of them.
            RoomDatabase db = dao.database;
            // beginTransaction() comes before the try and endTransaction() sits in the outer finally, so endTransaction() runs even when
            // the query or a loader throws. setTransactionSuccessful() is reached only after the result is fully built.
            db.beginTransaction();
            try {
               final Cursor cursor = DBUtil.query(db, query, true);
               try {
                  // getColumnIndexOrThrow throws when the result has no column of that name, so
                  // the SQL must return all twelve Invoice columns under these names. The throw
                  // happens inside the try, so the cursor is still closed and the transaction ends
                  // without being marked successful.
                  int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                  int totalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "total");
                  int subTotalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subTotal");
                  int phoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vendorPhone");
                  int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vendorName");
                  int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vendorAddress");
                  int taxColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tax");
                  int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryID");
                  int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                  int savedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "savedDate");
                  int lastModifiedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedDate");
                  int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                  // itemsMap and imagesMap are keyed by invoice id with one ArrayList per key;
                  // categoriesMap is keyed by categoryID and holds null until loadCategories
                  // supplies a value.
                  LongSparseArray itemsMap = new LongSparseArray();
                  LongSparseArray categoriesMap = new LongSparseArray();
                  LongSparseArray imagesMap = new LongSparseArray();

                  // Collect the keys of all related rows before loading them in bulk.
                  while (cursor.moveToNext()) {
                     long itemsKey = cursor.getLong(idColumn);
                     // Checking before putting keeps the first list for an id, so rows sharing an
                     // id share one list; ids 5, 5 and 7 leave two keys in the map.
                     if (itemsMap.get(itemsKey, null) == null) {
                        itemsMap.put(itemsKey, new ArrayList<>());
                     }
                     // put overwrites, so a categoryID seen on several rows leaves a single key,
                     // still mapped to null.
                     categoriesMap.put(cursor.getLong(categoryIdColumn), null);
                     long imagesKey = cursor.getLong(idColumn);
                     if (imagesMap.get(imagesKey, null) == null) {
                        imagesMap.put(imagesKey, new ArrayList<>());
                     }
                  }

                  // The first pass left the cursor past the last row; this returns it to before
                  // the first row.
                  cursor.moveToPosition(-1);
                  // The mapping below reads every value back from these same three maps, so the
                  // loaders must store their results in them under the keys gathered above.
                  dao.loadItems(itemsMap);
                  dao.loadCategories(categoriesMap);
                  dao.loadImages(imagesMap);
                  InvoiceWithItemsCategoryImages result;

                  // Only the first row is mapped. With no rows the result is null, and setTransactionSuccessful() still
                  // runs before returning.
                  if (cursor.moveToFirst()) {
                     // Only the text columns are checked with isNull; the double and long columns
                     // are read straight from the cursor.
                     String dateValue = cursor.isNull(dateColumn) ? null : cursor.getString(dateColumn);
                     double totalValue = cursor.getDouble(totalColumn);
                     double subTotalValue = cursor.getDouble(subTotalColumn);
                     String phoneValue = cursor.isNull(phoneColumn) ? null : cursor.getString(phoneColumn);
                     String nameValue = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                     String addressValue = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
                     double taxValue = cursor.getDouble(taxColumn);
                     long categoryIdValue = cursor.getLong(categoryIdColumn);
                     String descriptionValue = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                     long savedDateValue = cursor.getLong(savedDateColumn);
                     long lastModifiedDateValue = cursor.getLong(lastModifiedDateColumn);
                     long idValue = cursor.getLong(idColumn);
                     Invoice invoice = new Invoice(dateValue, totalValue, subTotalValue, phoneValue, nameValue, addressValue, taxValue, categoryIdValue, descriptionValue, savedDateValue, lastModifiedDateValue, idValue);
                     // A missing list falls back to a new empty one, so the result never holds a
                     // null item or image list; the category, by contrast, is null when
                     // categoriesMap holds nothing for that categoryID.
                     ArrayList items = (ArrayList) itemsMap.get(cursor.getLong(idColumn), null);
                     ArrayList itemList = items == null ? new ArrayList<>() : items;
                     InvoiceCategory category = (InvoiceCategory) categoriesMap.get(cursor.getLong(categoryIdColumn), null);
                     ArrayList imageRows = (ArrayList) imagesMap.get(cursor.getLong(idColumn), null);
                     ArrayList imageList = imageRows == null ? new ArrayList<>() : imageRows;
                     result = new InvoiceWithItemsCategoryImages(invoice, itemList, category, imageList);
                  } else {
                     result = null;
                  }

                  // An exception thrown while mapping skips setTransactionSuccessful() and goes straight through both
                  // finally blocks.
                  db.setTransactionSuccessful();
                  return result;
               } finally {
                  // This inner finally closes the cursor and calls release() before the outer finally
                  // calls endTransaction().
                  cursor.close();
                  query.release();
               }
            } finally {
               db.endTransaction();
            }
         }
         // Reads a bare Invoice with no related rows, yet still inside a transaction; with no rows
         // it commits and returns null.
         case 3: {
            RoomDatabase db = dao.database;
            db.beginTransaction();

            final Invoice invoice;
            Cursor cursor;

            try {
               cursor = DBUtil.query(db, query, false);
               try {
                  final int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                  final int totalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "total");
                  final int subTotalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subTotal");
                  final int phoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vendorPhone");
                  final int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vendorName");
                  final int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vendorAddress");
                  final int taxColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tax");
                  final int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryID");
                  final int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                  final int savedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "savedDate");
                  final int lastModifiedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedDate");
                  final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                  // The column lookups above run before moveToFirst(), so a query missing one of
                  // them throws even when it returns no rows.
                  if (cursor.moveToFirst()) {
                     final String dateValue = cursor.isNull(dateColumn) ? null : cursor.getString(dateColumn);
                     final double totalValue = cursor.getDouble(totalColumn);
                     final double subTotalValue = cursor.getDouble(subTotalColumn);
                     final String phoneValue = cursor.isNull(phoneColumn) ? null : cursor.getString(phoneColumn);
                     final String nameValue = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                     final String addressValue = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
                     final double taxValue = cursor.getDouble(taxColumn);
                     final long categoryIdValue = cursor.getLong(categoryIdColumn);
                     final String descriptionValue = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                     final long savedDateValue = cursor.getLong(savedDateColumn);
                     final long lastModifiedDateValue = cursor.getLong(lastModifiedDateColumn);
                     final long idValue = cursor.getLong(idColumn);
                     // The twelve values go to the constructor in the same order that case 2 and
                     // loadAll use.
                     invoice = new Invoice(dateValue, totalValue, subTotalValue, phoneValue, nameValue, addressValue, taxValue, categoryIdValue, descriptionValue, savedDateValue, lastModifiedDateValue, idValue);
                  } else {
                     invoice = null;
                  }
                  // Reached only when the lookups and the mapping finished; a throw above skips
                  // it, and endTransaction() then ends the transaction without committing.
                  db.setTransactionSuccessful();
                  return invoice;
               } finally {
                  cursor.close();
                  query.release();
               }
            } finally {
               db.endTransaction();
            }
         }
         // Case 4 calls none of beginTransaction(), setTransactionSuccessful() or endTransaction() and reads only column 0 of the first row. Any
         // non-zero value gives true and 0 gives false, so 3 gives true. An empty result or a NULL
         // value gives null.
         case 4: {
            Cursor cursor = DBUtil.query(dao.database, query, false);
            try {
               if (cursor.moveToFirst()) {
                  // isNull is checked first so that a NULL in column 0 gives null instead of being
                  // read as an int.
                  Integer value = cursor.isNull(0) ? null : cursor.getInt(0);
                  if (value != null) {
                     return value.intValue() != 0;
                  }
               }
               return null;
            } finally {
               cursor.close();
               query.release();
            }
         }
         // Taken by negative modes and by any value above 4.
         default:
            return loadAll();
      }
   }

   /**
    * Returns one InvoiceWithItemsCategoryImages per cursor row, in cursor order, or an empty list,
    * still committed, when the query has no rows. The three branches below run the same steps, so
    * the mode does not change the outcome; call() reaches this for modes 0, 1 and any unlisted
    * value, and a direct call with another mode takes the default branch.
    */
   public final ArrayList loadAll() {
      switch (mode) {
         case 0: {
            RoomDatabase db = dao.database;
            db.beginTransaction();
            try {
               Cursor cursor = DBUtil.query(db, query, true);
               try {
                  // As in call(), each lookup throws if its column is missing, and the transaction
                  // then ends unsuccessfully after the cursor is closed and the query released.
                  int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                  int totalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "total");
                  int subTotalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subTotal");
                  int phoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vendorPhone");
                  int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vendorName");
                  int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vendorAddress");
                  int taxColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tax");
                  int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryID");
                  int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                  int savedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "savedDate");
                  int lastModifiedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedDate");
                  int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                  // New maps on every call, so nothing loaded by one invocation carries over to
                  // the next.
                  LongSparseArray itemsMap = new LongSparseArray();
                  LongSparseArray categoriesMap = new LongSparseArray();
                  LongSparseArray imagesMap = new LongSparseArray();

                  // Collect the keys of all related rows before loading them in bulk.
                  while (cursor.moveToNext()) {
                     long itemsKey = cursor.getLong(idColumn);
                     if (itemsMap.get(itemsKey, null) == null) {
                        itemsMap.put(itemsKey, new ArrayList<>());
                     }
                     categoriesMap.put(cursor.getLong(categoryIdColumn), null);
                     long imagesKey = cursor.getLong(idColumn);
                     if (imagesMap.get(imagesKey, null) == null) {
                        imagesMap.put(imagesKey, new ArrayList<>());
                     }
                  }

                  // Without this rewind the cursor stays past the last row, the second loop's
                  // first moveToNext() returns false, and the list comes back empty even for a
                  // query with rows.
                  cursor.moveToPosition(-1);
                  dao.loadItems(itemsMap);
                  dao.loadCategories(categoriesMap);
                  dao.loadImages(imagesMap);
                  // Capacity equals the row count, and the loop below adds exactly one entry per
                  // row, so the list does not grow.
                  ArrayList result = new ArrayList<>(cursor.getCount());

                  // Every row is mapped again, so duplicate ids give separate entries: rows (id 5,
                  // category 2), (id 5, category 2) and (id 7, category 3) give three results, and
                  // the first two hold the same item and image list objects for id 5.
                  while (cursor.moveToNext()) {
                     String dateValue = cursor.isNull(dateColumn) ? null : cursor.getString(dateColumn);
                     double totalValue = cursor.getDouble(totalColumn);
                     double subTotalValue = cursor.getDouble(subTotalColumn);
                     String phoneValue = cursor.isNull(phoneColumn) ? null : cursor.getString(phoneColumn);
                     String nameValue = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                     String addressValue = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
                     double taxValue = cursor.getDouble(taxColumn);
                     long categoryIdValue = cursor.getLong(categoryIdColumn);
                     String descriptionValue = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                     long savedDateValue = cursor.getLong(savedDateColumn);
                     long lastModifiedDateValue = cursor.getLong(lastModifiedDateColumn);
                     long idValue = cursor.getLong(idColumn);
                     Invoice invoice = new Invoice(dateValue, totalValue, subTotalValue, phoneValue, nameValue, addressValue, taxValue, categoryIdValue, descriptionValue, savedDateValue, lastModifiedDateValue, idValue);
                     ArrayList items = (ArrayList) itemsMap.get(cursor.getLong(idColumn), null);
                     if (items == null) {
                        items = new ArrayList<>();
                     }
                     // category is null when categoriesMap holds null or nothing for this
                     // categoryID; items and images fall back to empty lists instead.
                     InvoiceCategory category = (InvoiceCategory) categoriesMap.get(cursor.getLong(categoryIdColumn), null);
                     ArrayList images = (ArrayList) imagesMap.get(cursor.getLong(idColumn), null);
                     if (images == null) {
                        images = new ArrayList<>();
                     }
                     result.add(new InvoiceWithItemsCategoryImages(invoice, items, category, images));
                  }

                  // Commits only after every row is mapped; a throw during mapping leaves the
                  // transaction unmarked, so endTransaction() ends it without committing.
                  db.setTransactionSuccessful();
                  return result;
               } finally {
                  cursor.close();
                  query.release();
               }
            } finally {
               db.endTransaction();
            }
         }
         // Same steps as case 0, with the same column, rewind and transaction rules.
         case 1: {
            RoomDatabase db = dao.database;
            db.beginTransaction();
            try {
               Cursor cursor = DBUtil.query(db, query, true);
               try {
                  int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                  int totalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "total");
                  int subTotalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subTotal");
                  int phoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vendorPhone");
                  int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vendorName");
                  int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vendorAddress");
                  int taxColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tax");
                  int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryID");
                  int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                  int savedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "savedDate");
                  int lastModifiedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedDate");
                  int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                  LongSparseArray itemsMap = new LongSparseArray();
                  LongSparseArray categoriesMap = new LongSparseArray();
                  LongSparseArray imagesMap = new LongSparseArray();

                  // First pass: gather invoice ids for items and images and category ids for
                  // categories, one key each however many rows repeat them.
                  while (cursor.moveToNext()) {
                     long itemsKey = cursor.getLong(idColumn);
                     if (itemsMap.get(itemsKey, null) == null) {
                        itemsMap.put(itemsKey, new ArrayList<>());
                     }
                     categoriesMap.put(cursor.getLong(categoryIdColumn), null);
                     long imagesKey = cursor.getLong(idColumn);
                     if (imagesMap.get(imagesKey, null) == null) {
                        imagesMap.put(imagesKey, new ArrayList<>());
                     }
                  }

                  // Rewind before the second pass, for the same reason as in case 0.
                  cursor.moveToPosition(-1);
                  dao.loadItems(itemsMap);
                  dao.loadCategories(categoriesMap);
                  dao.loadImages(imagesMap);
                  ArrayList result = new ArrayList<>(cursor.getCount());

                  // Second pass: one result per row, in cursor order, looked up in the maps filled
                  // above.
                  while (cursor.moveToNext()) {
                     String dateValue = cursor.isNull(dateColumn) ? null : cursor.getString(dateColumn);
                     double totalValue = cursor.getDouble(totalColumn);
                     double subTotalValue = cursor.getDouble(subTotalColumn);
                     String phoneValue = cursor.isNull(phoneColumn) ? null : cursor.getString(phoneColumn);
                     String nameValue = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                     String addressValue = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
                     double taxValue = cursor.getDouble(taxColumn);
                     long categoryIdValue = cursor.getLong(categoryIdColumn);
                     String descriptionValue = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                     long savedDateValue = cursor.getLong(savedDateColumn);
                     long lastModifiedDateValue = cursor.getLong(lastModifiedDateColumn);
                     long idValue = cursor.getLong(idColumn);
                     Invoice invoice = new Invoice(dateValue, totalValue, subTotalValue, phoneValue, nameValue, addressValue, taxValue, categoryIdValue, descriptionValue, savedDateValue, lastModifiedDateValue, idValue);
                     // Lists missing from the maps become new empty lists; only the category can
                     // be null in the result.
                     ArrayList items = (ArrayList) itemsMap.get(cursor.getLong(idColumn), null);
                     if (items == null) {
                        items = new ArrayList<>();
                     }
                     InvoiceCategory category = (InvoiceCategory) categoriesMap.get(cursor.getLong(categoryIdColumn), null);
                     ArrayList images = (ArrayList) imagesMap.get(cursor.getLong(idColumn), null);
                     if (images == null) {
                        images = new ArrayList<>();
                     }
                     result.add(new InvoiceWithItemsCategoryImages(invoice, items, category, images));
                  }

                  // Reached only after all rows are mapped; any throw earlier leaves the
                  // transaction uncommitted.
                  db.setTransactionSuccessful();
                  return result;
               } finally {
                  cursor.close();
                  query.release();
               }
            } finally {
               db.endTransaction();
            }
         }
         // Same steps again; reached by every mode other than 0 and 1.
         default: {
            RoomDatabase db = dao.database;
            db.beginTransaction();
            try {
               Cursor cursor = DBUtil.query(db, query, true);
               try {
                  int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                  int totalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "total");
                  int subTotalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subTotal");
                  int phoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vendorPhone");
                  int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vendorName");
                  int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vendorAddress");
                  int taxColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tax");
                  int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryID");
                  int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                  int savedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "savedDate");
                  int lastModifiedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedDate");
                  int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                  LongSparseArray itemsMap = new LongSparseArray();
                  LongSparseArray categoriesMap = new LongSparseArray();
                  LongSparseArray imagesMap = new LongSparseArray();

                  // First pass over all rows, as in case 0, so the loaders receive every id and
                  // categoryID before any row is mapped.
                  while (cursor.moveToNext()) {
                     long itemsKey = cursor.getLong(idColumn);
                     if (itemsMap.get(itemsKey, null) == null) {
                        itemsMap.put(itemsKey, new ArrayList<>());
                     }
                     categoriesMap.put(cursor.getLong(categoryIdColumn), null);
                     long imagesKey = cursor.getLong(idColumn);
                     if (imagesMap.get(imagesKey, null) == null) {
                        imagesMap.put(imagesKey, new ArrayList<>());
                     }
                  }

                  // Rewind so that the second loop starts at the first row instead of past the
                  // end.
                  cursor.moveToPosition(-1);
                  dao.loadItems(itemsMap);
                  dao.loadCategories(categoriesMap);
                  dao.loadImages(imagesMap);
                  ArrayList result = new ArrayList<>(cursor.getCount());

                  // Each row yields one entry; duplicate ids share the same item and image lists,
                  // as traced in case 0.
                  while (cursor.moveToNext()) {
                     String dateValue = cursor.isNull(dateColumn) ? null : cursor.getString(dateColumn);
                     double totalValue = cursor.getDouble(totalColumn);
                     double subTotalValue = cursor.getDouble(subTotalColumn);
                     String phoneValue = cursor.isNull(phoneColumn) ? null : cursor.getString(phoneColumn);
                     String nameValue = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                     String addressValue = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
                     double taxValue = cursor.getDouble(taxColumn);
                     long categoryIdValue = cursor.getLong(categoryIdColumn);
                     String descriptionValue = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                     long savedDateValue = cursor.getLong(savedDateColumn);
                     long lastModifiedDateValue = cursor.getLong(lastModifiedDateColumn);
                     long idValue = cursor.getLong(idColumn);
                     Invoice invoice = new Invoice(dateValue, totalValue, subTotalValue, phoneValue, nameValue, addressValue, taxValue, categoryIdValue, descriptionValue, savedDateValue, lastModifiedDateValue, idValue);
                     ArrayList items = (ArrayList) itemsMap.get(cursor.getLong(idColumn), null);
                     if (items == null) {
                        items = new ArrayList<>();
                     }
                     InvoiceCategory category = (InvoiceCategory) categoriesMap.get(cursor.getLong(categoryIdColumn), null);
                     ArrayList images = (ArrayList) imagesMap.get(cursor.getLong(idColumn), null);
                     if (images == null) {
                        images = new ArrayList<>();
                     }
                     result.add(new InvoiceWithItemsCategoryImages(invoice, items, category, images));
                  }

                  // Commit follows the full mapping, matching the other two branches.
                  db.setTransactionSuccessful();
                  return result;
               } finally {
                  cursor.close();
                  query.release();
               }
            } finally {
               db.endTransaction();
            }
         }
      }
   }
}
