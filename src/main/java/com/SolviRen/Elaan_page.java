/*
 * Screen that loads a remote announcement page into a WebView with JavaScript turned on and slides
 * the WebView in with the slide_bottom animation.
 */
package com.SolviRen;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.TextView;

public class Elaan_page extends AppCompatActivity {

    WebView webView;
        Animation anim1, anim2, anim3;
    Typeface myfonts1, myfonts2, myfonts3;
    TextView eelaan_txt;


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elaan_page);

        webView = (WebView) findViewById(R.id.webView);

        // The page content comes entirely from the server, so what this screen shows can change
        // without an app update.
        webView.loadUrl("http://www.app-site.example/android/quraan/eelaan_homepage.php");
        webView.getSettings().setJavaScriptEnabled(true);


/*
**********************ANIMATION************************
 */
        anim2 = AnimationUtils.loadAnimation(this, R.anim.slide_bottom);
        anim3 = AnimationUtils.loadAnimation(this, R.anim.slide_top);

        // Set on the WebView itself, so the whole page area slides in.
        webView.setAnimation(anim2);
    }


}
