package dorravo.labelmaker.AdsLib;

import androidx.appcompat.app.AppCompatActivity;

public class AdsHelper {
    private FbInterstitialAd fbLibInterstitialAd;
    private AppCompatActivity mActivity;

    public AdsHelper(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Only this constructor creates the interstitial, and only the other one keeps the activity;
     * the banner and interstitial methods each need the instance built by their own constructor.
     */
    public AdsHelper(AppCompatActivity mActivity, String placementId) {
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
