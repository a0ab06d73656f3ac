package languages;

/** Hilt injector of LanguagesActivity; ActivityComponentImpl implements it. */
public interface LanguagesActivityInjector {
}
