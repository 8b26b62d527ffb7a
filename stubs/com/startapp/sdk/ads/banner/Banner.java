// Stand-in for the StartApp SDK's banner, which no registry serves: a solid teal view that a layout
// holds. showBanner reports to its listener later, on the main thread, as StartAppAd.fill says.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.startapp.sdk.adsbase.StartAppAd;

public class Banner extends View {
    private BannerListener listener;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF00838F);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public void hideBanner() {
        setVisibility(GONE);
    }

    /**
     * Reports from StartAppAd.fill alone here, while StartApp requests an ad first.
     */
    public void showBanner() {
        setVisibility(VISIBLE);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (StartAppAd.fill) {
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }
}
