/*
 * Drives MainActivity's ad code under Robolectric against the stubbed ad SDKs, whose static fields
 * both steer a test (fill) and record what the app did (ids, loads, shown). Each test builds the
 * activity, whose onCreate already starts the networks, fills both banner slots and loads the
 * interstitial. It then changes fill, calls AdsHelper and runs the main looper, where every stub
 * posts its answer.
 */
package dorravo.labelmaker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import dorravo.labelmaker.AdsLib.AdsInitializer;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Those fields are static and tests switch fill off, so each test starts with both networks
     * filling and with no Unity listeners, ready ads or loads, and no StartApp ads counted.
     */
    @Before
    public void fillEveryNetwork() {
        UnityAds.reset();
        StartAppAd.fill = true;
        StartAppAd.shown = 0;
    }

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void setAdsInitializerStartsEveryNetwork() {
        MainActivity activity = start();
        // start() already ran setAdsInitializer, so these calls blank what it recorded, and the
        // asserts can only pass if the call below sets each value again.
        MobileAds.setRequestConfiguration(null);
        UnityAds.initialize(activity, null, false);
        AppLovinSdk.getInstance(activity).setMediationProvider(null);
        StartAppSDK.init(activity, null, true);
        StartAppAd.splashDisabled = false;

        new AdsInitializer(activity).setAdsInitializer();

        assertEquals(List.of("339F6E7CCA009EE534B39AB1F2B7BDFF"), MobileAds.getRequestConfiguration().getTestDeviceIds());
        assertEquals(constant_value.unityGameID, UnityAds.gameId);
        assertEquals(constant_value.testMode, UnityAds.testMode);
        assertEquals("max", AppLovinSdk.getInstance(activity).getMediationProvider());
        assertEquals(constant_value.startApp_id, StartAppSDK.appId);
        assertTrue(StartAppAd.splashDisabled);
    }

    @Test
    public void showBannerHandsOverBetweenUnityAndStartApp() {
        MainActivity activity = start();
        checkHandOver(activity, activity.adsHelper::showBanner, R.id.banner_wrapper, R.id.startAppBanner);
    }

    @Test
    public void showRecBannerHandsOverBetweenUnityAndStartApp() {
        MainActivity activity = start();
        checkHandOver(activity, activity.adsHelper::showRecBanner, R.id.banner_container_rec, R.id.startAppBannerRec);
    }

    /**
     * With Unity empty, the slot stays empty and StartApp's view shows. With both empty, the slot
     * then cycles from StartApp to a Unity BannerView and back to empty, so each network's failure
     * hands the slot to the other.
     */
    private void checkHandOver(MainActivity activity, Runnable show, int slotId, int startAppId) {
        ViewGroup slot = activity.findViewById(slotId);
        View startApp = activity.findViewById(startAppId);
        ShadowLooper looper = shadowOf(getMainLooper());

        UnityAds.fill = false;
        show.run();
        looper.idle();
        assertEquals(0, slot.getChildCount());
        assertEquals(View.VISIBLE, startApp.getVisibility());

        // With both networks empty they hand over for ever, so the looper goes one task at a time.
        StartAppAd.fill = false;
        show.run();
        stepUntil(looper, () -> slot.getChildCount() == 0 && startApp.getVisibility() == View.VISIBLE);
        stepUntil(looper, () -> slot.getChildAt(0) instanceof BannerView);
        stepUntil(looper, () -> slot.getChildCount() == 0);
    }

    /**
     * Runs at most ten main-looper tasks until reached holds, then asserts it, so a state that
     * never comes fails rather than hangs.
     */
    private static void stepUntil(ShadowLooper looper, BooleanSupplier reached) {
        for (int task = 0; task < 10 && !reached.getAsBoolean(); task++) {
            looper.runOneTask();
        }
        assertTrue(reached.getAsBoolean());
    }

    /**
     * Each round needs a ready Unity ad, which show consumes at once; the posted finish then
     * counts exactly one new load, so three rounds catch a lost or doubled reload.
     */
    @Test
    public void interstitialShowsUnityAndEachFinishReloadsOnce() {
        MainActivity activity = start();
        activity.adsHelper.loadFbInterstitialAd();
        shadowOf(getMainLooper()).idle();
        for (int shown = 1; shown <= 3; shown++) {
            int loads = UnityAds.loads;
            assertTrue(UnityAds.isReady(constant_value.unity_int));
            activity.adsHelper.showFbInterstitialAd();
            assertFalse(UnityAds.isReady(constant_value.unity_int));
            shadowOf(getMainLooper()).idle();
            assertEquals(loads + 1, UnityAds.loads);
        }
        assertEquals(0, StartAppAd.shown);
    }

    /**
     * Unity is empty from the start, so by the time setup returns, onCreate's failed load has
     * fallen back to one StartApp ad. A show with nothing ready then adds another StartApp ad and
     * asks Unity to load again, both within the call, as no looper runs before the asserts.
     */
    @Test
    public void interstitialShowsStartAppWhileUnityHasNone() {
        UnityAds.fill = false;
        MainActivity activity = start();
        assertEquals(1, StartAppAd.shown);

        int loads = UnityAds.loads;
        activity.adsHelper.showFbInterstitialAd();
        assertEquals(2, StartAppAd.shown);
        assertEquals(loads + 1, UnityAds.loads);
    }
}
