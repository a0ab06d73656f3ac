package preview;

/** Hilt injector of ReportPreviewActivity; ActivityComponentImpl implements it. */
public interface ReportPreviewActivityInjector {
}
