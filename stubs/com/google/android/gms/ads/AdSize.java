// Stand-in for AdMob's ad sizes, only so that the AdMob methods that nothing calls compile.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * No dimensions here; AdMob's are 300x250 and 320x100 dp.
     */
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
    public static final AdSize LARGE_BANNER = new AdSize();
}
