/*
 * Shows full-screen interstitials from the unity_int Unity Ads placement, with StartApp
 * interstitials as the fallback. The constructor registers two global Unity listeners, and one of
 * them calls loadAd after each finished Unity ad, so a new ad is requested after every completed
 * ad. loadAd requests a Unity ad only when none is ready, and a failed load shows a StartApp ad at
 * once. showLoadedInterstitial plays the ready Unity ad, or else shows StartApp and starts a load
 * with startAppShown set, so a failure does not show a second StartApp ad. destroyAd undoes the
 * constructor's registrations.
 */
package dorravo.labelmaker.AdsLib;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import dorravo.labelmaker.constant_value;

public class FbInterstitialAd   {


    private AppCompatActivity mActivity;

    /**
     * Holds the no-op listener that is registered first and removed in destroyAd.
     */
    private static class UnityAdsListener implements IUnityAdsListener{
        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {}

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {}

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {}
    }

    private InterstitialAd admobInterstitial;
    private MaxInterstitialAd lovinInterstitialAd;
    private IUnityAdsListener unityAdsListener;
    private IUnityAdsListener reloadListener;
    // Set while a show call that has already shown StartApp starts its Unity load.
    private boolean startAppShown;




    public FbInterstitialAd(AppCompatActivity mActivity , String placementId) {
        this.mActivity = mActivity;
        // The MAX interstitial is created here and released only by destroyAd.
        lovinInterstitialAd = new MaxInterstitialAd(constant_value.int_lovin, mActivity);
        // Registers a listener whose callbacks do nothing, then, once for this instance, the
        // listener that triggers reloads.
        unityAdsListener = new UnityAdsListener();
        UnityAds.addListener(unityAdsListener);
        reloadListener = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {
            }

            @Override
            public void onUnityAdsStart(String placementId) {
            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                // Requests the next Unity ad after one finishes. If an ad is already ready, loadAd
                // does nothing.
                loadAd();
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
            }
        };
        UnityAds.addListener(reloadListener);
    }

    public void loadAd(){
        loadUnityAd();
    }

    private void loadUnityAd(){
        // Skips the request when an ad is already ready, so repeated calls from show and finish
        // events do not start duplicate loads.
        if (!UnityAds.isReady(constant_value.unity_int)) {
            // The flag is read now and kept in a final local, because the failure callback runs
            // later, after showLoadedInterstitial has already reset startAppShown to false.
            final boolean showStartApp = !startAppShown;
            UnityAds.load(constant_value.unity_int, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {}

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
                    // A failed load shows a StartApp ad at once, not on the next show call, unless
                    // the show call that started it has shown one already.
                    if (showStartApp) {
                        StartAppAd.showAd(mActivity.getApplicationContext());
                    }
                }
            });
        }
    }

    /**
     * On success, the loaded AdMob ad is kept in admobInterstitial. On failure, the field is
     * cleared and the Unity load runs instead.
     */
    private void loadAdmobAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(mActivity, constant_value.int_admob, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        admobInterstitial = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        admobInterstitial = null;
                        loadUnityAd();
                    }
                });

    }

    /**
     * Example: if no Unity ad is ready, StartApp shows, the flag is true while loadAd captures it,
     * and a failed load then shows nothing more. The flag only needs to cover the synchronous
     * loadAd call.
     */
    public void showLoadedInterstitial(){
        if (UnityAds.isReady(constant_value.unity_int)) {
            showUnityAd(constant_value.unity_int);
        } else {
            StartAppAd.showAd(mActivity.getApplicationContext());
            startAppShown = true;
            loadAd();
            startAppShown = false;
        }
    }

    /**
     * The show callbacks are all empty, so any reload after an ad comes from reloadListener's
     * finish callback.
     */
    private void showUnityAd(String placementId) {
        UnityAds.show(mActivity, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
            }
        });
    }

    /**
     * Removes both listeners added in the constructor, so this instance no longer reloads on Unity
     * finish events, and then destroys the MAX interstitial.
     */
    public void destroyAd() {
        UnityAds.removeListener(unityAdsListener);
        UnityAds.removeListener(reloadListener);
        lovinInterstitialAd.destroy();
    }
}
