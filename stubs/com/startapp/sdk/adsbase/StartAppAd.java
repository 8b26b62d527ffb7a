// Stand-in for the StartApp SDK's interstitial, which no registry serves: it counts the ads shown.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    /** Whether StartApp has ads to give, for banners too; only a test's own call turns it off. */
    public static boolean fill = true;
    public static boolean splashDisabled;
    public static int shown;

    public static void disableSplash() {
        splashDisabled = true;
    }

    public static void showAd(Context context) {
        shown++;
    }
}
