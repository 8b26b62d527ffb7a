/*
 * Fills the medium-rectangle slot of the host activity, using Unity Ads first and StartApp's Mrec
 * as the fallback. The constructor does all the work: it looks up banner_container_rec and
 * startAppBannerRec in the activity's layout, hides the Mrec, and loads a 320 x 250 Unity banner
 * into the container. A Unity load failure clears the container and shows the Mrec, and a StartApp
 * failure goes back to Unity, so the two alternate for as long as each keeps failing. The AppLovin
 * and AdMob setups follow the same pattern: each falls back to StartApp or Unity when its own load
 * fails.
 */
package dorravo.labelmaker.AdsLib;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.ads.banner.Mrec;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import dorravo.labelmaker.R;
import dorravo.labelmaker.constant_value;

public class BannerRecAd {
    private AppCompatActivity mActivity;

    private LinearLayout adContainer;
    private MaxAdView maxAdView;
    private BannerView unityBannerView;
    private Mrec startAppBanner;


    /**
     * Must be built after the activity's content view is set, because getContainer looks up views
     * by id and dereferences them at once.
     */
    public BannerRecAd(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
        getContainer();
    }

    /**
     * The Mrec is hidden before the Unity load starts, so only one rectangle ad is visible at the
     * start.
     */
    private void getContainer() {
        adContainer = mActivity.findViewById(R.id.banner_container_rec);
        // Built once per instance with the rec_lovin unit, and used only when setAppLovinRecBanner
        // runs.
        maxAdView = new MaxAdView(constant_value.rec_lovin, mActivity);
        // Reuses the unity_bnr placement with a 320 x 250 size, unlike the 320 x 50 strip in
        // BannerUnity.
        unityBannerView = new BannerView(mActivity, constant_value.unity_bnr, new UnityBannerSize(320, 250));
        startAppBanner = mActivity.findViewById(R.id.startAppBannerRec);
        startAppBanner.hideBanner();

        setUnityBanner();
    }

    /**
     * Called again on every StartApp failure, and each call replaces the listener on the same
     * BannerView before loading again.
     */
    private void setUnityBanner() {
        unityBannerView.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView bannerView) {}

            @Override
            public void onBannerClick(BannerView bannerView) {}

            @Override
            public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                // Removes the failed Unity view so it no longer takes space while the Mrec is
                // shown.
                adContainer.removeAllViews();
                setStartAppRecBanner();
            }

            @Override
            public void onBannerLeftApplication(BannerView bannerView) {}
        });
        // The load starts before the view is attached, and clearing the container first means a
        // retry never adds the same view twice.
        unityBannerView.load();
        adContainer.removeAllViews();
        adContainer.addView(unityBannerView);
    }

    /**
     * Uses AppLovin MAX for the rectangle. A load failure hands off to the StartApp Mrec, and the
     * other callbacks do nothing.
     */
    private void setAppLovinRecBanner() {
        maxAdView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) { }

            @Override
            public void onAdCollapsed(MaxAd ad) {}

            @Override
            public void onAdLoaded(final MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {}

            @Override
            public void onAdHidden(MaxAd ad) {}

            @Override
            public void onAdLoadFailed(String adunitId, MaxError error) {
                setStartAppRecBanner();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {}

            @Override
            public void onAdClicked(final MaxAd ad) { }
        });
        // Medium rectangle size: 300 x 250 dp
        int height = AppLovinSdkUtils.dpToPx(mActivity, 250);
        // Converts density-independent pixels to pixels for this screen. For example, at density
        // 2.0, 300 dp becomes 600 px and 250 dp becomes 500 px.
        int width = AppLovinSdkUtils.dpToPx(mActivity, 300);

        maxAdView.setLayoutParams( new FrameLayout.LayoutParams(width, height ) );
        maxAdView.setBackgroundColor(Color.TRANSPARENT);
        // Added without clearing the container first, so it sits after any view already inside it.
        adContainer.addView( maxAdView );

        // Load the first banner ad
        maxAdView.loadAd();


    }

    /**
     * Shows the StartApp Mrec that getContainer hid. The listener's only action is to retry Unity
     * when StartApp has no ad.
     */
    private void setStartAppRecBanner() {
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
     * Uses AdMob's medium rectangle with the bnr_admob unit. The view is added to the container
     * right after loadAd, and a load failure goes back to the Unity banner.
     */
    private void setAdmobRectangleBanner() {
        AdView mAdView = new AdView(mActivity);
        mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        mAdView.setAdUnitId(constant_value.bnr_admob);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        adContainer.addView(mAdView);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                setUnityBanner();
            }
        });

    }
}
