// Stand-in for the Unity Ads SDK's banner (see com.unity3d.ads.UnityAds): a solid orange view of
// the banner's size that loads when UnityAds.fill is on.
package com.unity3d.services.banners;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.ads.UnityAds;

public class BannerView extends View {
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(Math.round(size.getWidth() * density),
                Math.round(size.getHeight() * density)));
        setBackgroundColor(0xFFEF6C00);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Loads from UnityAds.fill alone here, while Unity Ads requests a banner from its servers.
     */
    public void load() {
        UnityAds.post(() -> {
            if (UnityAds.fill) {
                listener.onBannerLoaded(this);
            } else {
                listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill"));
            }
        });
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
