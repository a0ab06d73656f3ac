/*
 * Holds the table names it watches; subclasses implement onInvalidated, and isRemote reports false
 * unless overridden.
 */
package database;

import java.util.Set;

/** Observer of changes to some tables. */
public abstract class TableObserver {
    public final String[] tables;

    protected TableObserver(String... tables) {
        this.tables = tables;
    }

    public boolean isRemote() {
        return false;
    }

    public abstract void onInvalidated(Set<String> tables);
}
