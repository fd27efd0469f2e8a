/*
 * Shows a bundled HTML page in a WebView with JavaScript enabled, sliding the WebView in with an
 * animation when the screen opens.
 */
package com.SolviRen;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class Telwat extends AppCompatActivity {

    Typeface myfonts1,myfonts2,myfonts3;
    WebView webView;

    Animation anim1,anim2,anim3,anim4,anim5,anim6,total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telwat);



        //اختيار الخطوط
        myfonts1= Typeface.createFromAsset(getAssets(),"fonts/Mohammad Laha_0.ttf");
        myfonts2= Typeface.createFromAsset(getAssets(),"fonts/mohammad bold art 1_0.ttf");
        myfonts3= Typeface.createFromAsset(getAssets(),"fonts/Mohamedamer_EBN-ELNILE_0.ttf");



        webView=(WebView)findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/archeef.html");
        WebSettings webSettings = webView.getSettings();
        // WebView keeps JavaScript off by default; this turns it on so the page's scripts can run.
        webSettings.setJavaScriptEnabled(true);
        //انيمشن للخلفيات والازرار
        anim2= AnimationUtils.loadAnimation(this,R.anim.slide_bottom);
        anim3= AnimationUtils.loadAnimation(this,R.anim.slide_top);
        webView.setAnimation(anim2);
    }
}
