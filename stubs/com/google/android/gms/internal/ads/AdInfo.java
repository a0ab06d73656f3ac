// Stand-in for AdMob internals: ad info handed to the request pipeline.
package com.google.android.gms.internal.ads;

public class AdInfo {
}
