/*
 * Restores a view's saved state from a Parcel, letting AbsSavedState read the parent's state
 * first.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/** A view's saved state over its parent's. */
public final class ParcelableState extends AbsSavedState {
    public static final Parcelable.Creator<?> CREATOR = new android.support.v4.media.IndexedCreator(13);

    public ParcelableState(Parcel in) {
        super(in, null);
    }
}
