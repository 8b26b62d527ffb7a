/*
 * Runs the launcher screen: after laying out activity_main, onCreate starts every ad network
 * through AdsInitializer, then builds one AdsHelper for the Unity interstitial placement, which
 * fills both banner slots and loads the interstitial and stays in a field for later calls.
 */
package dorravo.labelmaker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dorravo.labelmaker.AdsLib.AdsHelper;
import dorravo.labelmaker.AdsLib.AdsInitializer;

/**
 * The launcher screen: starts the ad networks, shows both banners and loads the interstitial.
 */
public class MainActivity extends AppCompatActivity {
    AdsHelper adsHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new AdsInitializer(this).setAdsInitializer();
        adsHelper = new AdsHelper(this, constant_value.unity_int);
        adsHelper.showBanner();
        adsHelper.showRecBanner();
        adsHelper.loadFbInterstitialAd();
    }
}
