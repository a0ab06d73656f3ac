package categories;

/** Hilt injector of CategoriesActivity; ActivityComponentImpl implements it. */
public interface CategoriesActivityInjector {
}
