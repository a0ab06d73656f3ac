package l2;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A SupportSQLiteStatement under the short names A = bindLong, r = bindNull, l = bindString, t = bindDouble. */
public final class j_2 {
    private final SupportSQLiteStatement statement;

    public j_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void A(int index, long value) {
        statement.bindLong(index, value);
    }

    public void r(int index) {
        statement.bindNull(index);
    }

    public void l(int index, String value) {
        statement.bindString(index, value);
    }

    public void t(int index, double value) {
        statement.bindDouble(index, value);
    }
}
