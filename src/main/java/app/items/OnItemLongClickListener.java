package app.items;

/** Receives long clicks on list rows (the categories screen opens its edit dialog). */
public interface OnItemLongClickListener {
}
