package additems;

/** Hilt injector of AddItemsActivity; ActivityComponentImpl implements it. */
public interface AddItemsActivityInjector {
}
