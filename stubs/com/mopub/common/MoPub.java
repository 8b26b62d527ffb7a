// Stand-in for the MoPub SDK, whose served build reaches its servers: it keeps the configuration,
// marks the SDK initialized and reports that later, on the main thread.
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPub {
    private static SdkConfiguration sdkConfiguration;

    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        sdkConfiguration = configuration;
        new Handler(Looper.getMainLooper()).post(listener::onInitializationFinished);
    }

    /**
     * True once initializeSdk is called here; MoPub waits for initialization to finish.
     */
    public static boolean isSdkInitialized() {
        return sdkConfiguration != null;
    }

    public static SdkConfiguration getSdkConfiguration() {
        return sdkConfiguration;
    }
}
