/*
 * Asks whether the user will rate the app, through two button handlers. Yes opens the app's Google
 * Play page. No shows an interstitial ad and then closes this screen. MainActivity opens this
 * screen after the five-star question gets its reply.
 */
package com.projects.zak_dev.chatobev3new;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class DialogBox extends AppCompatActivity {
    /**
     * Holds the ad made by the latest no-button click, so the listener callbacks can show it.
     */
    public InterstitialAd myInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_box);
    }

    //go to the app page in Google play
    public void yesBtnClick(View view) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.chati.bot.justinbeiber");
        // ACTION_VIEW on the store URL lets the system choose an app to open it, and this screen
        // stays in the back stack.
        Intent goToGooglePlay = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(goToGooglePlay);
    }

    //show ads and close the dialog
    public void noBtnClick(View view) {
        myInterstitialAd = new InterstitialAd(this);
        myInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        myInterstitialAd.loadAd(adRequest);

        // The screen ends on either outcome, when the ad is closed or when it fails to load, so
        // the user always leaves this screen.
        myInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                myInterstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                finish();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                finish();
            }
        });
    }
}
