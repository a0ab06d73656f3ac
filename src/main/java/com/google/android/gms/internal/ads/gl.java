package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** AdMob mediation interstitial listener: c = ad closed, n = ad opened. */
public interface gl {
    void c() throws RemoteException;

    void n() throws RemoteException;
}
