// Stand-in for AdMob internals: the remote end of a mediation interstitial listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface RemoteAdapterListener {
    void onAdClosed() throws RemoteException;

    void onAdOpened() throws RemoteException;
}
