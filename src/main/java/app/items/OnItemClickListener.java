/*
 * Callback for a clicked row, given its position and its item.
 */
package app.items;

public interface OnItemClickListener {
    void onItemClick(int pos, Object item);
}
