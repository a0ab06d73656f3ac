/*
 * Serializes a code, two texts, an optional nested instance of this same type and a binder as
 * safe-parcel fields 1 to 5, inside one header. The nested value is written through its own
 * writeToParcel, so each level gets its own header and length.
 */
package tokens;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Safe parcelable of a code (field 1), two texts (2, 3), nested token info (4) and a binder (5). */
public final class ParcelableTokenInfo implements Parcelable {
    public static final Parcelable.Creator<ParcelableTokenInfo> CREATOR = new android.support.v4.media.IndexedCreator(29);
    public final int code;
    public final String firstText;
    public final String secondText;
    public final ParcelableTokenInfo tokenInfo;
    public final IBinder binder;

    public ParcelableTokenInfo(int code, String firstText, String secondText, ParcelableTokenInfo tokenInfo, IBinder binder) {
        this.code = code;
        this.firstText = firstText;
        this.secondText = secondText;
        this.tokenInfo = tokenInfo;
        this.binder = binder;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, code);
        SafeParcelWriter.writeString(out, 2, firstText, false);
        SafeParcelWriter.writeString(out, 3, secondText, false);
        // The flags are passed on to the nested writer. A null tokenInfo or binder, with writeNull
        // false, leaves its field out. A chain of nested values is written depth-first inside this
        // header.
        SafeParcelWriter.writeParcelable(out, 4, tokenInfo, flags, false);
        SafeParcelWriter.writeIBinder(out, 5, binder, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
