package app.summery;

/** Hilt injector of SummeryActivity; ActivityComponentImpl implements it. */
public interface SummeryComponent {
}
