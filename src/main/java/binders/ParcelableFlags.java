/*
 * Holds a boolean and one binder and writes them as safe-parcel fields 1 and 2 inside one object
 * header. CREATOR does the reading.
 */
package binders;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Safe parcelable of a flag (field 1) and a binder (field 2). */
public final class ParcelableFlags implements Parcelable {
    /**
     * Reading is done by a shared IndexedCreator selected by its argument.
     */
    public static final Parcelable.Creator<ParcelableFlags> CREATOR = new android.support.v4.media.IndexedCreator(24);
    public final boolean flag;
    public final IBinder binder;

    public ParcelableFlags(boolean flag, IBinder binder) {
        this.flag = flag;
        this.binder = binder;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The header's length is written by finishObjectHeader at the returned start position,
        // after the fields.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, flag);
        // A null binder is omitted rather than written, because writeNull is false.
        SafeParcelWriter.writeIBinder(out, 2, binder, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried.
        return 0;
    }
}
