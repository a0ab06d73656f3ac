/*
 * Calls the observer at most once per batch, passing the matched names spelled as the observer
 * declares them.
 */
package database;

import java.util.HashSet;
import java.util.Set;

/** Passes changes of the observer's tables (names matched ignoring case) on to it. */
public final class ObserverEntry {
    public final TableObserver observer;

    public ObserverEntry(TableObserver observer) {
        this.observer = observer;
    }

    public void notifyByTableNames(String[] tableNames) {
        Set<String> invalidated = new HashSet<>();
        for (String table : tableNames) {
            for (String own : observer.tables) {
                if (own.equalsIgnoreCase(table)) {
                    // Example: with tables {"Invoice"} and changes ["INVOICE", "invoice"], the set
                    // keeps one entry, so the observer receives {"Invoice"}.
                    invalidated.add(own);
                }
            }
        }
        if (!invalidated.isEmpty()) {
            observer.onInvalidated(invalidated);
        }
    }
}
