package app.cache.dao;

import room.RoomDatabase;

import storage.InsertAdapter;
import storage.UpdateAdapter;

/**
 * Holds the database and the adapters for Report writes. ReportWriteTask deletes through
 * deleteAdapter.
 */
public final class ReportDao implements ReportDao2 {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final ReportAdapter deleteAdapter;
    public final UpdateAdapter updateAdapter;

    public ReportDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(this, database, 12);
        this.deleteAdapter = new ReportAdapter(database, 0);
        new ReportAdapter(database, 1);
        this.updateAdapter = new UpdateAdapter(this, database, 6);
    }
}
