/*
 * Checks the start-up path Android follows. Robolectric builds the manifest's application, which
 * must be App and must already have started MoPub with bnr_mopub at INFO logging, and StartApp
 * with its app id and splash off. MainActivity is then built with every stub filling. Each banner
 * slot must hold exactly one Unity BannerView and both StartApp views must stay hidden, so Unity
 * is tried first and StartApp only shows after a failure.
 */
package dorravo.labelmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.mopub.common.MoPub;
import com.mopub.common.logging.MoPubLog;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.services.banners.BannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startInitializesTheAppAndShowsUnityBannersInBothSlots() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertTrue(MoPub.isSdkInitialized());
        assertEquals(constant_value.bnr_mopub, MoPub.getSdkConfiguration().getAdUnitId());
        assertEquals(MoPubLog.LogLevel.INFO, MoPub.getSdkConfiguration().getLogLevel());
        assertEquals(constant_value.startApp_id, StartAppSDK.appId);
        assertTrue(StartAppAd.splashDisabled);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int slot : new int[]{R.id.banner_wrapper, R.id.banner_container_rec}) {
            ViewGroup container = activity.findViewById(slot);
            assertEquals(1, container.getChildCount());
            assertTrue(container.getChildAt(0) instanceof BannerView);
        }
        assertEquals(View.GONE, activity.findViewById(R.id.startAppBanner).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.startAppBannerRec).getVisibility());
    }
}
