/*
 * Checks once, at class initialization, whether java.sql.Date can be loaded, and exposes the three
 * java.sql adapter factories only when it can; otherwise all three are null.
 */
package jsonfactory;

/** Type adapter factories for classes in {@code java.sql}. */
public abstract class SqlTypes {
  public static final boolean SQL_AVAILABLE;

  public static AdapterFactory SQL_DATE_FACTORY;
  public static AdapterFactory SQL_TIME_FACTORY;
  public static final AdapterFactory SQL_TIMESTAMP_FACTORY;

  static {
    // Check whether java.sql is present on this platform.
    boolean sqlAvailable;
    try {
      Class.forName("java.sql.Date");
      sqlAvailable = true;
    } catch (ClassNotFoundException e) {
      sqlAvailable = false;
    }
    SQL_AVAILABLE = sqlAvailable;

    if (SQL_AVAILABLE) {
      // The adapter classes are only touched, and so only initialized, on this branch.
      SQL_DATE_FACTORY = SqlDateAdapter.FACTORY;
      SQL_TIME_FACTORY = SqlTimeAdapter.FACTORY;
      SQL_TIMESTAMP_FACTORY = SqlTimestampAdapter.FACTORY;
    } else {
      SQL_DATE_FACTORY = null;
      SQL_TIME_FACTORY = null;
      SQL_TIMESTAMP_FACTORY = null;
    }
  }
}
