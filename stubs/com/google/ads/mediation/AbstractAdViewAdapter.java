// Stand-in for AdMob: base of AdMob's mediation adapters (type only; no mediation is served here).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
