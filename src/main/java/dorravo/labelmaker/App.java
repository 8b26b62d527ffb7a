/*
 * Application subclass that starts two ad SDKs in onCreate, before any activity runs. MoPub starts
 * first, built with its configured id and INFO-level logging. StartApp starts next with its own
 * app id.
 */
package dorravo.labelmaker;

import androidx.multidex.MultiDexApplication;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class App extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // MoPub init
        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(constant_value.bnr_mopub).withLogLevel(MoPubLog.LogLevel.INFO).build();
        // MoPub reports completion through the listener below instead of holding up onCreate.
        MoPub.initializeSdk(this, sdkConfiguration, initSdkListener());

        // StartApp init
        StartAppSDK.init(this, constant_value.startApp_id, false);
        // Called after StartApp init so that its splash ad stays off for the whole app.
        StartAppAd.disableSplash(); // not show splash

    }

    // MoPub Initialization Listener
    private SdkInitializationListener initSdkListener() {
        // The callback is empty, so nothing here waits for MoPub to be ready.
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                /* MoPub SDK initialized. */
            }
        };
    }
}
