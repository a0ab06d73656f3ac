// Stand-in for AdMob internals: provider of the ad loader's coroutine contexts.
package com.google.android.gms.internal.ads;

public class ContextsProvider {
}
