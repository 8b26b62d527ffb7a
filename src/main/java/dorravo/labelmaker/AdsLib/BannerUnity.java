/*
 * Fills the bottom banner slot of the host activity, with Unity Ads first and a StartApp banner as
 * the fallback. The constructor clears banner_wrapper, hides the StartApp banner found at
 * startAppBanner, and loads a 320 x 50 Unity banner into the wrapper. A Unity failure clears the
 * wrapper and shows StartApp, and a StartApp failure reloads Unity, so the two alternate while
 * both keep failing. The AdMob path also falls back to Unity.
 */
package dorravo.labelmaker.AdsLib;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import dorravo.labelmaker.R;
import dorravo.labelmaker.constant_value;

public class BannerUnity {
    private AppCompatActivity mActivity;

    private LinearLayout adContainer;
    private MaxAdView maxAdView;

    private BannerView unityBannerView;

    private Banner startAppBanner;


    /**
     * The activity's layout must already hold banner_wrapper and startAppBanner, because
     * getContainer uses both lookups without a null check.
     */
    public BannerUnity(AppCompatActivity mActivity) {
        this.mActivity = mActivity;

        getContainer();
    }



    private void getContainer() {

        adContainer = mActivity.findViewById(R.id.banner_wrapper);
        // Clears whatever the wrapper held before, so rebuilding the helper on the same screen
        // does not stack banners.
        adContainer.removeAllViews();
        maxAdView = new MaxAdView(constant_value.bnr_lovin, mActivity);
        // A 320 x 50 Unity banner on the unity_bnr placement, the same placement BannerRecAd uses
        // at a larger size.
        unityBannerView = new BannerView(mActivity, constant_value.unity_bnr, new UnityBannerSize(320, 50));
        startAppBanner = mActivity.findViewById(R.id.startAppBanner);
        startAppBanner.hideBanner();

        setUnityBanner();


    }

    /**
     * Reached from the constructor and again from each StartApp or AdMob failure. Every call
     * resets the listener on the same view and reloads it.
     */
    private void setUnityBanner() {
        unityBannerView.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView bannerView) {
            }

            @Override
            public void onBannerClick(BannerView bannerView) {
            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                // Empties the wrapper before the StartApp banner is shown in place of Unity.
                adContainer.removeAllViews();
                setStartAppBanner();
            }

            @Override
            public void onBannerLeftApplication(BannerView bannerView) {
            }
        });
        // The view is detached and re-added after load is called, so the wrapper holds exactly one
        // Unity view on each attempt.
        unityBannerView.load();
        adContainer.removeAllViews();
        adContainer.addView(unityBannerView);
    }

    /**
     * Reveals the StartApp banner that getContainer hid. Only onFailedToReceiveAd acts, sending
     * control back to Unity.
     */
    private void setStartAppBanner() {
        startAppBanner.setBannerListener(new BannerListener() {
            @Override
            public void onReceiveAd(View view) {

            }

            @Override
            public void onFailedToReceiveAd(View view) {
                setUnityBanner();
            }

            @Override
            public void onImpression(View view) {

            }

            @Override
            public void onClick(View view) {

            }
        });
        startAppBanner.showBanner();
    }



    /**
     * Uses an AdMob LARGE_BANNER with the bnr_admob unit. It clears the wrapper before adding its
     * own view, logs load results under the admob_banner tag, and falls back to Unity on failure.
     */
    private void setAdmobBanner() {
        AdView mAdView = new AdView(mActivity);
        mAdView.setAdSize(AdSize.LARGE_BANNER);
        mAdView.setAdUnitId(constant_value.bnr_admob);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        adContainer.removeAllViews();
        adContainer.addView(mAdView);


        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("admob_banner", "loaded banner");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                setUnityBanner();

                Log.e("admob_banner", adError.toString());
            }
        });

    }


}
