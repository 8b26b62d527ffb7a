// Stand-in for AdMob's banner view, only so that the AdMob methods that nothing calls compile.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /**
     * Never loads or calls the listener here, unlike AdMob.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
