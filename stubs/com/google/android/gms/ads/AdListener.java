// Stand-in for AdMob's banner listener, only so that the AdMob methods that nothing calls compile.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
