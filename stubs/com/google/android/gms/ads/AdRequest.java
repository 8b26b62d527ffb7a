// Stand-in for AdMob's ad request, only so that the AdMob methods that nothing calls compile.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
