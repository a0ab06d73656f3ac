/*
 * Holds a boolean and two binders and writes them in the safe-parcel format. writeToParcel puts
 * them in a length-prefixed object header with field ids 1 to 3. Reading back is left to CREATOR.
 */
package binders;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Safe parcelable of a flag (field 1) and two binders (fields 2, 3). */
public final class ParcelableBinders implements Parcelable {
    /**
     * Reading is done by a shared IndexedCreator chosen by its constructor argument.
     */
    public static final Parcelable.Creator<ParcelableBinders> CREATOR = new android.support.v4.media.IndexedCreator(25);
    public final boolean flag;
    public final IBinder firstBinder;
    public final IBinder secondBinder;

    public ParcelableBinders(boolean flag, IBinder firstBinder, IBinder secondBinder) {
        this.flag = flag;
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the header position, and finishObjectHeader fills in the final
        // length there. Every field must be written between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, flag);
        // With writeNull false, a null binder is left out of the parcel rather than written as
        // null.
        SafeParcelWriter.writeIBinder(out, 2, firstBinder, false);
        SafeParcelWriter.writeIBinder(out, 3, secondBinder, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried.
        return 0;
    }
}
