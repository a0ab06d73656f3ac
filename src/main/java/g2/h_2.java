package g2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import l2.j_2;

/** EntityDeletionOrUpdateAdapter with the short names t = bind and n = createQuery. */
public abstract class h_2 extends EntityDeletionOrUpdateAdapter<Object> {
    public h_2(RoomDatabase database) {
        super(database);
    }

    public abstract void t(j_2 statement, Object entity);

    public abstract String n();

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        t(new j_2(statement), entity);
    }

    @Override
    protected final String createQuery() {
        return n();
    }
}
