/*
 * Serves as the one Room insertion adapter for six entity tables, picking both the SQL text and
 * the column binding from the same kind value. Room prepares the statement from createQuery and
 * calls bind once per entity, so the placeholder order of each query must match the bind indexes
 * in the matching case. Any kind outside 7 to 11 falls through to the Report branch in both
 * switches.
 */
package statements;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.dao.InvoiceCacheDaoImpl;
import receipts.scanner.database.entity.CacheInvoice;
import receipts.scanner.database.entity.Invoice;
import receipts.scanner.database.entity.InvoiceCategory;
import receipts.scanner.database.entity.InvoiceImage;
import receipts.scanner.database.entity.InvoiceItem;
import receipts.scanner.database.entity.Report;

/**
 * Room insertion adapter of the DAOs; kind picks the entity: 7 CacheInvoice, 8 InvoiceCategory,
 * 9 Invoice, 10 InvoiceImage, 11 InvoiceItem, 12 Report. A row with id 0 gets a new id.
 */
public final class EntityInsertionAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    private final Object dao;
    private final int kind;

    public EntityInsertionAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // INSERT OR REPLACE makes a row whose key already exists overwrite the old row instead of
        // failing with a constraint error.
        switch (kind) {
            case 7:
                // For example an entity id of 0 binds as NULL through nullif, while an id of 5
                // stays 5 and replaces any existing row 5.
                return "INSERT OR REPLACE INTO `CacheInvoice` (`srcId`,`backupEventFor`,`backupEvent`,`date`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            case 8:
                return "INSERT OR REPLACE INTO `InvoiceCategory` (`name`,`iconIdentifier`,`tint`,`date`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            case 9:
                return "INSERT OR REPLACE INTO `Invoice` (`date`,`total`,`subTotal`,`vendorPhone`,`vendorName`,`vendorAddress`,`tax`,`categoryID`,`description`,`savedDate`,`lastModifiedDate`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            case 10:
                return "INSERT OR REPLACE INTO `InvoiceImage` (`imagePath`,`invoiceId`,`date`,`id`) VALUES (?,?,?,nullif(?, 0))";
            case 11:
                return "INSERT OR REPLACE INTO `InvoiceItem` (`title`,`unitPrice`,`quantity`,`price`,`invoiceId`,`date`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            default:
                return "INSERT OR REPLACE INTO `Report` (`name`,`file`,`total`,`date`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement s, Object entity) {
        // Indexes are 1-based and follow the column list of the query of the same kind; the entity
        // must be of the class its kind expects, or the cast throws ClassCastException.
        switch (kind) {
            case 7: {
                CacheInvoice e = (CacheInvoice) entity;
                s.bindLong(1, e.getSrcId());
                // Both fields are stored as text produced by the DAO's converters, so for kind 7
                // dao must be an InvoiceCacheDaoImpl.
                s.bindString(2, InvoiceCacheDaoImpl.ownerTypeToString((InvoiceCacheDaoImpl) dao, e.getBackupEventFor()));
                s.bindString(3, InvoiceCacheDaoImpl.actionToString((InvoiceCacheDaoImpl) dao, e.getBackupEvent()));
                s.bindLong(4, e.getDate());
                s.bindLong(5, e.getId());
                return;
            }
            case 8: {
                InvoiceCategory e = (InvoiceCategory) entity;
                // Nullable strings go through text so that null is bound as SQL NULL rather than
                // passed to bindString.
                text(s, 1, e.getName());
                text(s, 2, e.getIconIdentifier());
                s.bindLong(3, e.getTint());
                s.bindLong(4, e.getDate());
                s.bindLong(5, e.getId());
                return;
            }
            case 9: {
                Invoice e = (Invoice) entity;
                // The invoice date is bound as text, unlike the long dates of the other entities.
                text(s, 1, e.getDate());
                s.bindDouble(2, e.getTotal());
                s.bindDouble(3, e.getSubTotal());
                text(s, 4, e.getVendorPhone());
                text(s, 5, e.getVendorName());
                text(s, 6, e.getVendorAddress());
                s.bindDouble(7, e.getTax());
                s.bindLong(8, e.getCategoryID());
                text(s, 9, e.getDescription());
                s.bindLong(10, e.getSavedDate());
                s.bindLong(11, e.getLastModifiedDate());
                s.bindLong(12, e.getId());
                return;
            }
            case 10: {
                InvoiceImage e = (InvoiceImage) entity;
                text(s, 1, e.getImagePath());
                s.bindLong(2, e.getInvoiceId());
                s.bindLong(3, e.getDate());
                s.bindLong(4, e.getId());
                return;
            }
            case 11: {
                InvoiceItem e = (InvoiceItem) entity;
                text(s, 1, e.getTitle());
                s.bindDouble(2, e.getUnitPrice());
                // Quantity is bound as an integer while the prices beside it are doubles.
                s.bindLong(3, e.getQuantity());
                s.bindDouble(4, e.getPrice());
                s.bindLong(5, e.getInvoiceId());
                s.bindLong(6, e.getDate());
                s.bindLong(7, e.getId());
                return;
            }
            default: {
                Report e = (Report) entity;
                text(s, 1, e.getName());
                text(s, 2, e.getFile());
                s.bindDouble(3, e.getTotal());
                s.bindLong(4, e.getDate());
                s.bindLong(5, e.getId());
            }
        }
    }

    /**
     * Binds value as text, or as SQL NULL when it is null.
     */
    private static void text(SupportSQLiteStatement s, int index, String value) {
        if (value == null) {
            s.bindNull(index);
        } else {
            s.bindString(index, value);
        }
    }
}
