/*
 * Starts every ad SDK the app draws from (Google Mobile Ads, Unity Ads, AppLovin with MAX
 * mediation, and StartApp) in one call, setAdsInitializer, using the context passed to the
 * constructor. Unity and StartApp take their IDs from constant_value.
 */
package dorravo.labelmaker.AdsLib;

import android.content.Context;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

import dorravo.labelmaker.constant_value;

import java.util.Arrays;

public class AdsInitializer {
    private Context context;

    public AdsInitializer(Context context) {
        this.context = context;
    }

    public void setAdsInitializer() {
        // Initialization runs asynchronously, and the callback only logs the adapter status.
        MobileAds.initialize(context, initializationStatus -> Log.e("admob_test", "status : " + initializationStatus));
        // Marks the one listed device as a test device for AdMob requests made after
        // setRequestConfiguration below.
        RequestConfiguration requestConfiguration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("339F6E7CCA009EE534B39AB1F2B7BDFF"))
                        .build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        // The list built above has exactly one entry, so get(0) always finds it.
        Log.e("admob_test", requestConfiguration.getTestDeviceIds().get(0));


        UnityAds.initialize(context, constant_value.unityGameID, constant_value.testMode);

        // The mediation provider is set on the SDK instance before initializeSdk runs, so
        // initialization starts with MAX selected.
        AppLovinSdk.getInstance( context ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( context, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)  {}
        } );
        StartAppSDK.init(context, constant_value.startApp_id, false);
        // Turns off StartApp's splash ad once the SDK is initialized.
        StartAppAd.disableSplash();

    }

}
