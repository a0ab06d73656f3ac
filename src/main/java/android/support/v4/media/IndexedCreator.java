package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.SpinnerSavedState;
import androidx.fragment.app.BackStackRecordStateHolder;
import androidx.fragment.app.BackStackStateHolder;
import androidx.fragment.app.LaunchedFragmentInfoHolder;
import androidx.fragment.app.FragmentManagerStateHolder;
import androidx.fragment.app.FragmentStateHolder;
import androidx.versionedparcelable.ParcelImpl;

import parcelables.CustomParcelable;

import kotlin.jvm.internal.Intrinsics;

import session.ParcelableBundle;
import session.ParcelableSessionToken;
import session.ParcelableSessionInfo;

import util.ParcelableHelper;

import state.ParcelableState;

import binders.ParcelableBinders;
import binders.ParcelableFlags;

import tokens.ParcelableIndex;
import tokens.ParcelableTokenInfo;
import tokens.ParcelableRange;
import tokens.ParcelableStrings;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IndexedCreator
implements Parcelable.Creator {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.index) {
            default: {
                int code = 0;
                String firstText = null;
                String secondText = null;
                ParcelableTokenInfo tokenInfo = null;
                IBinder binder = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    if (fieldId != '\u0005') {
                                        SafeParcelReader.skipUnknownField(parcel, header);
                                        continue;
                                    }
                                    binder = SafeParcelReader.readIBinder(parcel, header);
                                    continue;
                                }
                                tokenInfo = (ParcelableTokenInfo) SafeParcelReader.createParcelable(parcel, header, ParcelableTokenInfo.CREATOR);
                                continue;
                            }
                            secondText = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        firstText = SafeParcelReader.createString(parcel, header);
                        continue;
                    }
                    code = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableTokenInfo(code, firstText, secondText, tokenInfo, binder);
            }
            case 28: {
                int first = 0;
                int second = 0;
                String text = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                SafeParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            text = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        second = SafeParcelReader.readInt(parcel, header);
                        continue;
                    }
                    first = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableRange(text, first, second);
            }
            case 27: {
                int value = 0;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    value = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableIndex(value);
            }
            case 26: {
                String firstText = null;
                String secondText = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        secondText = SafeParcelReader.createString(parcel, header);
                        continue;
                    }
                    firstText = SafeParcelReader.createString(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableStrings(firstText, secondText);
            }
            case 25: {
                boolean flag = false;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                SafeParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            secondBinder = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        }
                        firstBinder = SafeParcelReader.readIBinder(parcel, header);
                        continue;
                    }
                    flag = SafeParcelReader.readBoolean(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableBinders(flag, firstBinder, secondBinder);
            }
            case 24: {
                IBinder binder = null;
                boolean flag = false;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        binder = SafeParcelReader.readIBinder(parcel, header);
                        continue;
                    }
                    flag = SafeParcelReader.readBoolean(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableFlags(flag, binder);
            }
            case 23: {
                return new ParcelableHelper(parcel);
            }
            case 22: {
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            }
            case 21: {
                return new ParcelableSessionInfo(parcel);
            }
            case 20: {
                return new ParcelableSessionToken(parcel);
            }
            case 19: {
                return new ParcelableBundle(parcel);
            }
            case 18: {
                return new FragmentStateHolder(parcel);
            }
            case 17: {
                return new FragmentManagerStateHolder(parcel);
            }
            case 16: {
                return new LaunchedFragmentInfoHolder(parcel);
            }
            case 15: {
                return new BackStackStateHolder(parcel);
            }
            case 14: {
                return new BackStackRecordStateHolder(parcel);
            }
            case 13: {
                return new ParcelableState(parcel);
            }
            case 12: {
                return new SpinnerSavedState(parcel);
            }
            case 11: {
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(parcelable);
                IntentSender intentSender = (IntentSender) parcelable;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int firstValue = parcel.readInt();
                int secondValue = parcel.readInt();
                return new IntentSenderRequest(intentSender, intent, firstValue, secondValue);
            }
            case 10: {
                return new androidx.activity.result.ActivityResult(parcel);
            }
            case 9: {
                return new CustomParcelable(parcel);
            }
            case 8: {
                return PlaybackStateCompat.CREATOR.createFromParcel(parcel);
            }
            case 7: {
                return new ParcelableVolumeInfo(parcel);
            }
            case 6: {
                Parcelable token = parcel.readParcelable(null);
                return MediaSessionCompat.Token.fromToken(token);
            }
            case 5: {
                return ResultReceiver.CREATOR.createFromParcel(parcel);
            }
            case 4: {
                return MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel);
            }
            case 3: {
                int style = parcel.readInt();
                float ratingValue = parcel.readFloat();
                return new RatingCompat(style, ratingValue);
            }
            case 2: {
                return new MediaMetadataCompat(parcel);
            }
            case 1: {
                Object object = MediaDescription.CREATOR.createFromParcel(parcel);
                if (object == null) {
                    return null;
                }
                MediaDescription mediaDescription = (MediaDescription) object;
                String mediaId = mediaDescription.getMediaId();
                CharSequence charSequence = mediaDescription.getTitle();
                CharSequence charSequence2 = mediaDescription.getSubtitle();
                CharSequence charSequence3 = mediaDescription.getDescription();
                Bitmap bitmap = mediaDescription.getIconBitmap();
                Uri uri = mediaDescription.getIconUri();
                Bundle extras = mediaDescription.getExtras();
                Uri mediaUri;
                if (extras != null) {
                    extras.setClassLoader(MediaSessionCompat.class.getClassLoader());
                    mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                } else {
                    mediaUri = null;
                }
                if (mediaUri != null) {
                    if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                        extras = null;
                    } else {
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    }
                }
                Uri uri2 = mediaUri != null ? mediaUri : mediaDescription.getMediaUri();
                MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, charSequence, charSequence2, charSequence3, bitmap, uri, extras, uri2);
                return mediaDescriptionCompat;
            }
            case 0: 
        }
        return new MediaBrowserCompat.MediaItem(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.index) {
            default: {
                return new ParcelableTokenInfo[size];
            }
            case 28: {
                return new ParcelableRange[size];
            }
            case 27: {
                return new ParcelableIndex[size];
            }
            case 26: {
                return new ParcelableStrings[size];
            }
            case 25: {
                return new ParcelableBinders[size];
            }
            case 24: {
                return new ParcelableFlags[size];
            }
            case 23: {
                return new ParcelableHelper[size];
            }
            case 22: {
                return new ParcelImpl[size];
            }
            case 21: {
                return new ParcelableSessionInfo[size];
            }
            case 20: {
                return new ParcelableSessionToken[size];
            }
            case 19: {
                return new ParcelableBundle[size];
            }
            case 18: {
                return new FragmentStateHolder[size];
            }
            case 17: {
                return new FragmentManagerStateHolder[size];
            }
            case 16: {
                return new LaunchedFragmentInfoHolder[size];
            }
            case 15: {
                return new BackStackStateHolder[size];
            }
            case 14: {
                return new BackStackRecordStateHolder[size];
            }
            case 13: {
                return new ParcelableState[size];
            }
            case 12: {
                return new SpinnerSavedState[size];
            }
            case 11: {
                return new IntentSenderRequest[size];
            }
            case 10: {
                return new androidx.activity.result.ActivityResult[size];
            }
            case 9: {
                return new CustomParcelable[size];
            }
            case 8: {
                return new PlaybackStateCompat[size];
            }
            case 7: {
                return new ParcelableVolumeInfo[size];
            }
            case 6: {
                return new MediaSessionCompat.Token[size];
            }
            case 5: {
                return new ResultReceiver[size];
            }
            case 4: {
                return new MediaSessionCompat.QueueItem[size];
            }
            case 3: {
                return new RatingCompat[size];
            }
            case 2: {
                return new MediaMetadataCompat[size];
            }
            case 1: {
                return new MediaDescriptionCompat[size];
            }
            case 0: 
        }
        return new MediaBrowserCompat.MediaItem[size];
    }
}
