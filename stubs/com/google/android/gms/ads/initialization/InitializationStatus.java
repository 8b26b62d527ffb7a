// Stand-in for AdMob's initialization status (see MobileAds).
package com.google.android.gms.ads.initialization;

/**
 * Empty here; AdMob's maps each adapter to its status.
 */
public class InitializationStatus {
}
