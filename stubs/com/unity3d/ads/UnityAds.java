// Stand-in for the Unity Ads SDK, which no registry serves: only what this app calls, plus what its
// tests read. Callbacks are posted to the main looper, never made inside the call.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class UnityAds {
    /** Whether Unity has ads to give, for banners too; only a test's own call turns it off. */
    public static boolean fill = true;
    /** What initialize was given, and how many loads were asked for. */
    public static String gameId;
    public static boolean testMode;
    public static int loads;

    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static final Set<String> ready = new HashSet<>();

    public enum FinishState { COMPLETED }

    public enum UnityAdsError { }

    public enum UnityAdsLoadError { NO_FILL }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }

    private UnityAds() {
    }

    /** For tests: forgets listeners and loaded ads, and fills again. */
    public static void reset() {
        listeners.clear();
        ready.clear();
        fill = true;
        loads = 0;
    }

    /**
     * Only records its arguments here; Unity Ads starts its SDK for that game.
     */
    public static void initialize(Context context, String gameId, boolean testMode) {
        UnityAds.gameId = gameId;
        UnityAds.testMode = testMode;
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    /**
     * Ready or no-fill comes from fill alone here; Unity Ads requests an ad from its servers.
     */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        loads++;
        post(() -> {
            if (fill) {
                ready.add(placementId);
                listener.onUnityAdsAdLoaded(placementId);
            } else {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
            }
        });
    }

    /**
     * A ready ad finishes at once as COMPLETED here; Unity Ads plays it first and may report a
     * skip or an error.
     */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (!ready.remove(placementId)) {
            post(() -> listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Not ready"));
            return;
        }
        post(() -> {
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            for (IUnityAdsListener each : new ArrayList<>(listeners)) {
                each.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }

    /** Runs a callback later on the main thread; BannerView uses it too. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
