/*
 * Keeps each ad network's unit and app ids, plus testMode, as compile-time constants for the SDKs:
 * AdsInitializer hands unityGameID, testMode and startApp_id to Unity and StartApp, and the app's
 * start-up gives bnr_mopub to MoPub.
 */
package dorravo.labelmaker;

/**
 * Ad network ids read by App and AdsLib. Each is a placeholder that names no real account.
 */
public class constant_value {
    public static final String bnr_admob = "admob-banner-placeholder";
    public static final String bnr_lovin = "applovin-banner-placeholder";
    public static final String bnr_mopub = "mopub-banner-placeholder";
    public static final String int_admob = "admob-interstitial-placeholder";
    public static final String int_lovin = "applovin-interstitial-placeholder";
    public static final String rec_lovin = "applovin-mrec-placeholder";
    public static final String startApp_id = "startapp-app-placeholder";
    public static final String unity_bnr = "unity-banner-placeholder";
    /**
     * The placement MainActivity hands to AdsHelper for the interstitial.
     */
    public static final String unity_int = "unity-interstitial-placeholder";
    public static final String unityGameID = "unity-game-placeholder";
    public static final boolean testMode = true;
}
