package constraintlog;

/** Log tag of the constraint-tracking worker. */
public final class ConstraintLogging {
    public static final String logTag = "ConstraintTrkngWrkr";
}
