package com.google.android.gms.internal.measurement;

import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

/** Measurement receiver: a(intent) releases the wake lock its broadcast took. */
public final class e1_2 {
    public static void a(Intent intent) {
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }
}
