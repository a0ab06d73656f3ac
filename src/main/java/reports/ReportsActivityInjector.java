package reports;

/** Hilt injector of ReportsActivity; ActivityComponentImpl implements it. */
public interface ReportsActivityInjector {
}
