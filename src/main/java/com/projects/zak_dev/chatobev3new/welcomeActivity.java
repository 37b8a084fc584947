/*
 * Shows the welcome screen with a banner ad loaded at creation. Its button handler opens the chat
 * screen, MainActivity, only after an interstitial ad is closed or fails to load. This screen is
 * not finished, so it stays below the chat in the back stack.
 */
package com.projects.zak_dev.chatobev3new;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class welcomeActivity extends AppCompatActivity {
    public InterstitialAd myInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_activity);

        //intialize the banner
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    //go to the chat activity after the interstitial ad
    public void toChatActivity(View view){
        // Built before the ad request so the listener callbacks can start it later.
        Intent chatActivity = new Intent(this, MainActivity.class);
        myInterstitialAd = new InterstitialAd(this);
        myInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        myInterstitialAd.loadAd(adRequest);

        // Both closing the ad and a failed load lead to the chat. Until one of them fires, or
        // while the ad stays open, the chat does not start.
        myInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                myInterstitialAd.show();
            }
            @Override
            public void onAdClosed() {
                startActivity(chatActivity);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                startActivity(chatActivity);
            }
        });
    }
}
