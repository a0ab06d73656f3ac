/*
 * Checks the Room database under Robolectric. Each test gets a new AppDatabase, closed afterward,
 * and runs suspending DAO calls from Java by handing their continuation to runBlocking through
 * await. The tests cover invoices with their items, category and images, their order, lookups and
 * deletion, reports, the backup journal, insert-or-update ids, and a parcel round trip of an
 * invoice with its relations.
 */
package receipts.scanner.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import backup.BackupEvent;
import backup.EntityType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import receipts.scanner.database.entity.CacheInvoice;
import receipts.scanner.database.entity.Invoice;
import receipts.scanner.database.entity.InvoiceCategory;
import receipts.scanner.database.entity.InvoiceImage;
import receipts.scanner.database.entity.InvoiceItem;
import receipts.scanner.database.entity.InvoiceWithItemsCategoryImages;
import receipts.scanner.database.entity.Report;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {
    private final AppDatabase db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class, "app_database")
            .fallbackToDestructiveMigration().build();

    /**
     * Lets a lambda call a Kotlin suspend DAO method from Java, which takes the continuation as
     * its last argument.
     */
    interface Call { Object run(Continuation<Object> c); }

    /** Runs one suspending DAO call to its end. */
    @SuppressWarnings("unchecked")
    private static <T> T await(Call call) throws InterruptedException {
        // runBlocking runs the call on the current thread and waits for its result. The unchecked
        // cast lets each call site choose T, so a wrong type fails only where the value is used,
        // with ClassCastException.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.run((Continuation<Object>) c));
    }

    private static Invoice invoice(String vendor, long savedDate, long categoryId, long id) {
        // Both amounts are 5.0 and savedDate is passed in two positions. An id of 0 makes
        // insertOrUpdate add a new row, as the second test shows.
        return new Invoice(null, 5.0, 5.0, null, vendor, null, 0.0, categoryId, null, savedDate, savedDate, id);
    }

    private long saveInvoice(String vendor, long savedDate, long categoryId) throws InterruptedException {
        // The returned row id becomes the owner of the two items and the image inserted next, so
        // those inserts must follow this one.
        long id = await(c -> db.getInvoiceDao().insertOrUpdate(invoice(vendor, savedDate, categoryId, 0), c));
        await(c -> db.getInvoiceItemDao().insertAll(new InvoiceItem[]{
                new InvoiceItem("tea", 2.5, 2, 5.0, id, 1, 0), new InvoiceItem("cake", 1, 1, 1, id, 1, 0)}, c));
        // The path is built from the vendor, so "New shop" gives /img/New shop, which the first
        // test reads back.
        await(c -> db.getInvoiceImageDao().insert(new InvoiceImage("/img/" + vendor, id, 1, 0), c));
        return id;
    }

    private List<Long> invoiceIds() throws InterruptedException {
        List<InvoiceWithItemsCategoryImages> all = await(c -> db.getInvoiceDao().getAll(c));
        return all.stream().map(i -> i.getInvoice().getId()).collect(Collectors.toList());
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void storesInvoicesWithRelationsReportsAndJournal() throws InterruptedException {
        long food = await(c -> db.getCategoryDao().insert(new InvoiceCategory("Food", "ic_food", 7, 1, 0), c));
        long old = saveInvoice("Old shop", 1_000, food);
        long fresh = saveInvoice("New shop", 2_000, food);

        // The invoice saved at 2000 is expected before the one saved at 1000, though it was
        // inserted second, so getAll is expected to list the newest first.
        assertEquals(Arrays.asList(fresh, old), invoiceIds());
        InvoiceWithItemsCategoryImages first = await(c -> db.getInvoiceDao().getById(fresh, c));
        // The items are expected back in insertion order, tea then cake, along with the category
        // and first image of the same invoice.
        assertEquals(Arrays.asList("tea", "cake"), first.getItems().stream().map(InvoiceItem::getTitle).collect(Collectors.toList()));
        assertEquals("Food", first.getInvoiceCategory().getName());
        assertEquals("/img/New shop", first.getImages().get(0).getImagePath());
        assertEquals(old, ((Invoice) await(c -> db.getInvoiceDao().getBySavedDate(1_000, c))).getId());

        // A new Invoice carrying old's id is enough to delete the row, since Room's delete matches
        // by primary key. The returned count is 1.
        Invoice oldInvoice = invoice("Old shop", 1_000, food, old);
        assertEquals(1, (int) await(c -> db.getInvoiceDao().delete(new Invoice[]{oldInvoice}, c)));
        assertFalse(await(c -> db.getInvoiceDao().existsById(old, c)));
        assertEquals(Arrays.asList(fresh), invoiceIds());

        Report report = new Report("March", "/r/march.pdf", 10.0, 3_000, 0);
        // The id returned by the insert is set on report, so the equality checks below compare
        // against the stored row, id included.
        report.setId(await(c -> db.getReportDao().insert(report, c)));
        assertEquals(Arrays.asList(report), await(c -> db.getReportDao().getAll(c)));
        assertEquals(report, await(c -> db.getReportDao().getByDate(3_000, c)));

        await(c -> db.getCacheInvoiceDao().insert(new CacheInvoice(fresh, EntityType.INVOICE, BackupEvent.CREATE, 1, 0), c));
        await(c -> db.getCacheInvoiceDao().insert(new CacheInvoice(food, EntityType.CATEGORY, BackupEvent.UPDATE, 2, 0), c));
        List<CacheInvoice> journal = await(c -> db.getCacheInvoiceDao().getAll(c));
        // Both entries were inserted with 0 as their last value and are expected back as 1 and 2
        // in insertion order, so the database generates that value.
        assertEquals(Arrays.asList(new CacheInvoice(fresh, EntityType.INVOICE, BackupEvent.CREATE, 1, 1),
                new CacheInvoice(food, EntityType.CATEGORY, BackupEvent.UPDATE, 2, 2)), journal);
        // deleteAll empties the journal, and the following getAll returns an empty list rather
        // than null.
        await(c -> db.getCacheInvoiceDao().deleteAll(c));
        assertTrue(((List<?>) await(c -> db.getCacheInvoiceDao().getAll(c))).isEmpty());
    }

    @Test
    public void insertOrUpdateReplacesAnExistingRowAndIdZeroAddsOne() throws InterruptedException {
        long id = await(c -> db.getInvoiceDao().insertOrUpdate(invoice("A", 1, -1, 0), c));
        // Passing an existing id replaces that row and returns the same id. Vendor B then stands
        // where A was, at savedDate 1.
        assertEquals(id, (long) await(c -> db.getInvoiceDao().insertOrUpdate(invoice("B", 1, -1, id), c)));
        assertEquals("B", ((Invoice) await(c -> db.getInvoiceDao().getBySavedDate(1, c))).getVendorName());
        // An id of 0 again inserts a new row, with an id greater than the first one.
        assertTrue((long) await(c -> db.getInvoiceDao().insertOrUpdate(invoice("C", 2, -1, 0), c)) > id);
        // Looking up a missing category returns null rather than throwing.
        assertNull(await(c -> db.getCategoryDao().findById(99, c)));
    }

    @Test
    public void invoiceWithRelationsSurvivesAParcel() {
        InvoiceItem item = new InvoiceItem("tea", 2.5, 2, 5.0, 1, 9, 3);
        // The same item is listed twice to cover duplicate elements, and the category's null
        // second argument covers a null field.
        InvoiceWithItemsCategoryImages value = new InvoiceWithItemsCategoryImages(invoice("Shop", 4, 2, 1),
                Arrays.asList(item, item), new InvoiceCategory("Food", null, 7, 8, 2), Arrays.asList(new InvoiceImage("/a.jpg", 1, 9, 5)));
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // The parcel is rewound before reading; without this, createFromParcel would start at the
        // end of the written data.
        parcel.setDataPosition(0);
        assertEquals(value, InvoiceWithItemsCategoryImages.CREATOR.createFromParcel(parcel));
    }
}
