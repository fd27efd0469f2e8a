/*
 * Shows the bundled start.html page in a WebView with JavaScript enabled, and attaches the
 * slide_bottom animation to that view.
 */
package com.SolviRen;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

public class USER_vedio1 extends AppCompatActivity {
    Animation anim1, anim2, anim3;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_vedio1);


        webView = (WebView) findViewById(R.id.webView);
        // The page is loaded from the app's own assets folder, so showing it needs no network.
        webView.loadUrl("file:///android_asset/start.html");
        webView.getSettings().setJavaScriptEnabled(true);
        anim2 = AnimationUtils.loadAnimation(this, R.anim.slide_bottom);
        anim3 = AnimationUtils.loadAnimation(this, R.anim.slide_top);
        webView.setAnimation(anim2);

    }

}
