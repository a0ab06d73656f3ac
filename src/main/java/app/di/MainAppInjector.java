package app.di;

/** Hilt injector of MainApp; SingletonComponentImpl implements it. */
public interface MainAppInjector {
}
