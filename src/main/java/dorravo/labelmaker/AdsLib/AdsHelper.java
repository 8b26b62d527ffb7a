package dorravo.labelmaker.AdsLib;

import androidx.appcompat.app.AppCompatActivity;

public class AdsHelper {
    private FbInterstitialAd fbLibInterstitialAd;
    private AppCompatActivity mActivity;

    public AdsHelper(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Only this constructor creates the interstitial; both keep the activity, so an instance built
     * here shows banners too.
     */
    public AdsHelper(AppCompatActivity mActivity, String placementId) {
        this.mActivity = mActivity;
        fbLibInterstitialAd = new FbInterstitialAd(mActivity, placementId);
    }

    public void showBanner(){
        new BannerUnity(mActivity);
    }

    public void showRecBanner(){
        new BannerRecAd(mActivity);
    }

    public void loadFbInterstitialAd(){
        fbLibInterstitialAd.loadAd();
    }

    public void showFbInterstitialAd(){
        fbLibInterstitialAd.showLoadedInterstitial();
    }
}
