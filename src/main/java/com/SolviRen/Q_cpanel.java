/*
 * Runs an admin screen built around one WebView. onCreate loads a start page from the app's assets
 * into the WebView with JavaScript enabled, gives the five buttons one asset font and slides the
 * top layout in. Three handlers swap the WebView's current page for a remote admin page, and two
 * push other activities. Q_cplogin starts this activity after its credential check succeeds.
 */
package com.SolviRen;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

public class Q_cpanel extends AppCompatActivity {
    Button moshtrek_data , moshtrek_data_taadel , comments_taadeel , main_page_eelaan_cp , main_page_eelaan;
    WebView webView;
    LinearLayout up;

    /**
     * Six animations are loaded in onCreate; anim5 is the one attached to a view.
     */
    Animation anim1, anim2, anim3,anim3a, anim4,anim5;

    Typeface myfonts1,myfonts2,myfonts3;

    /**
     * Suppresses the lint warning that setJavaScriptEnabled(true) would otherwise raise.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_cpanel);
        up =(LinearLayout) findViewById(R.id.up);
        webView = (WebView) findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/cp_start.html");
        webView.getSettings().setJavaScriptEnabled(true);
        moshtrek_data = (Button) findViewById(R.id.moshtrek_data);
        moshtrek_data_taadel = (Button) findViewById(R.id.moshtrek_data_taadel);
        comments_taadeel = (Button) findViewById(R.id.comments_taadeel);
        main_page_eelaan = (Button) findViewById(R.id.main_page_eelaan);
        main_page_eelaan_cp = (Button) findViewById(R.id.main_page_eelaan_cp);

        // createFromAsset reads bundled font files by path; all five buttons get myfonts3.
        myfonts1 = Typeface.createFromAsset(getAssets(), "fonts/Mohammad Laha_0.ttf");
        myfonts2 = Typeface.createFromAsset(getAssets(), "fonts/mohammad bold art 1_0.ttf");
        myfonts3 = Typeface.createFromAsset(getAssets(), "fonts/Mohamedamer_EBN-ELNILE_0.ttf");
        moshtrek_data.setTypeface(myfonts3);
        moshtrek_data_taadel.setTypeface(myfonts3);
        comments_taadeel.setTypeface(myfonts3);
        main_page_eelaan.setTypeface(myfonts3);
        main_page_eelaan_cp.setTypeface(myfonts3);
        anim1 = AnimationUtils.loadAnimation(this, R.anim.slide_right);
        anim2 = AnimationUtils.loadAnimation(this, R.anim.slide_left);
        anim3 = AnimationUtils.loadAnimation(this, R.anim.slide_bottom);
        anim3a = AnimationUtils.loadAnimation(this, R.anim.slide_bottom1);
        anim4 = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        anim5 = AnimationUtils.loadAnimation(this, R.anim.slide_top);
        // setAnimation attaches anim5 to up, and it plays when the layout is first drawn after the
        // screen opens.
        up.setAnimation(anim5);
    }


    /**
     * Handlers that call startActivity push a new screen over this one, while the loadUrl handlers
     * reuse the single WebView and replace whatever page it is showing.
     */
    public void moshtrek_data(View v){
        startActivity(new Intent(Q_cpanel.this, Tsjeel_show_cp.class));

    }
    public void moshtrek_data_taadel(View v){
        // The remote page loads in the same WebView, so the JavaScript setting from onCreate
        // applies to it as well.
        webView.loadUrl("https://www.app-host.example/android/BloodBank/Tsjeel_cp.php");

    }
    public void comments_taadeel(View v){
        webView.loadUrl("https://www.app-host.example/android/BloodBank/Amuitcomments_cp.php");

    }
    public void main_page_eelaan(View v){
        startActivity(new Intent(Q_cpanel.this, Elaan_page_control.class));

    }
    public void main_page_eelaan_cp(View v){
        webView.loadUrl("https://www.app-host.example/android/quraan/eelaan_homepage-cp.php");

    }

}
