/*
 * Screen that starts a bundled audio track on creation and shows a local HTML asset in a WebView
 * with JavaScript on, sliding the WebView in with the slide_bottom animation. onDestroy releases
 * the MediaPlayer held in the field.
 */
package com.SolviRen;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

public class Faazoon extends AppCompatActivity {
    WebView webView;
    Animation anim1, anim2, anim3, anim4, anim5, anim6, total;
    Typeface myfonts1;
    Typeface myfonts2;
    Typeface myfonts3;
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faazoon);

        mediaPlayer = MediaPlayer.create(this,R.raw.qurany);
        mediaPlayer.start();

        myfonts1 = Typeface.createFromAsset(getAssets(), "fonts/Mohammad Laha_0.ttf");
        myfonts2 = Typeface.createFromAsset(getAssets(), "fonts/mohammad bold art 1_0.ttf");
        myfonts3 = Typeface.createFromAsset(getAssets(), "fonts/Mohamedamer_EBN-ELNILE_0.ttf");


        webView = (WebView) findViewById(R.id.webView);

        webView.loadUrl("file:///android_asset/faazoon.html");
        webView.getSettings().setJavaScriptEnabled(true);

        anim2 = AnimationUtils.loadAnimation(this, R.anim.slide_bottom);
        anim3 = AnimationUtils.loadAnimation(this, R.anim.slide_top);
        webView.setAnimation(anim2);


    }

    @Override
    protected void onDestroy() {
        // Release frees the player's native resources, and after it the mediaPlayer field must not
        // be used again.
        super.onDestroy();
        mediaPlayer.release();
    }


}
