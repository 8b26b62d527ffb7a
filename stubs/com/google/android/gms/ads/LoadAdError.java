// Stand-in for AdMob's load error, only so that the AdMob methods that nothing calls compile.
package com.google.android.gms.ads;

/**
 * No code or message here, unlike AdMob's error.
 */
public class LoadAdError {
}
