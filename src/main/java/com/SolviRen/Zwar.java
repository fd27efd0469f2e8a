/*
 * Shows a page bundled in the app's assets inside a WebView, turns on JavaScript for it, and gives
 * the view a slide-in animation loaded from resources.
 */
package com.SolviRen;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class Zwar extends AppCompatActivity {
    WebView webView;
    Animation animation;

    Animation slideBottomAnim;
    Animation slideTopAnim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zwar);

        webView = (WebView) findViewById(R.id.webView);

        webView.loadUrl("file:///android_asset/zwaar.html");

        WebSettings websettings = webView.getSettings();
        // WebView runs no JavaScript by default, so scripts in the loaded page only run once this
        // is set.
        websettings.setJavaScriptEnabled(true);

        slideBottomAnim = AnimationUtils.loadAnimation(this,R.anim.slide_bottom);
        slideTopAnim = AnimationUtils.loadAnimation(this,R.anim.slide_top);
        // setAnimation only schedules the animation, so it plays when the view is next drawn
        // rather than starting at once.
        webView.setAnimation(slideBottomAnim);


    }
}
