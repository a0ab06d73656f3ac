package manual;

/** Hilt injector of ManualCreateActivity; ActivityComponentImpl implements it. */
public interface ManualCreateActivityInjector {
}
