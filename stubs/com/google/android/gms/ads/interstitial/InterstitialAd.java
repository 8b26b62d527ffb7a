// Stand-in for AdMob's interstitial, only so that the AdMob method that nothing calls compiles.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {
    /**
     * Never loads or calls back here, unlike AdMob.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
    }
}
