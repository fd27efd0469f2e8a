/*
 * Shows an animated splash: a local HTML page in a WebView, text in a custom asset font, entry
 * animations on several views, and one of four bundled clips picked at random in the layout's
 * VideoView. It then opens Start_Index by one of two paths, a background thread that sleeps 12
 * seconds or the enter handler, and each path finishes this activity. The timer field links
 * onCreate to onDestroy, which interrupts it, so onCreate must assign it before the activity can
 * be destroyed.
 */
package com.SolviRen;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.Random;

public class Splash_screen extends AppCompatActivity{


    VideoView videoView;

    ImageView img;
    WebView webView;
    TextView text,abu_mohab,abu_mohab2;
    Animation total,totalAnim, zoomInAnim,slideTopAnim,slideBottomAnim,fadeInAnim,slideLeftAnim,slideRightAnim;
    Typeface lahaFont, boldArtFont,ebnElNileFont;
    MediaPlayer mediaPlayer,mediaPlayer2,mediaPlayer3,mediaPlayer4,mediaPlayer5,mediaPlayer6,mediaPlayer7,mediaPlayer8,mediaPlayer9,mediaPlayer10;
    LinearLayout bdwi_ly;
    Thread timer;
    /**
     * The suppression covers passing an R.animator id to AnimationUtils.loadAnimation below, which
     * lint flags as a resource-type mismatch.
     */
    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        webView = (WebView) findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/zwaar.html");
        webView.getSettings().setJavaScriptEnabled(true);

        bdwi_ly = (LinearLayout) findViewById(R.id.bdwi_ly);
        text = (TextView) findViewById(R.id.text);
        abu_mohab = (TextView) findViewById(R.id.abu_mohab);
        abu_mohab2 = (TextView) findViewById(R.id.abu_mohab2);
        img = (ImageView) findViewById(R.id.img);

        // createFromAsset throws a RuntimeException when the font file is missing from assets, so
        // each of these paths must exist for the activity to start.
        lahaFont = Typeface.createFromAsset(getAssets(), "fonts/Mohammad Laha_0.ttf");
        boldArtFont = Typeface.createFromAsset(getAssets(), "fonts/mohammad bold art 1_0.ttf");
        ebnElNileFont = Typeface.createFromAsset(getAssets(), "fonts/Mohamedamer_EBN-ELNILE_0.ttf");

        text.setTypeface(boldArtFont);

        abu_mohab.setTypeface(boldArtFont);
        abu_mohab2.setTypeface(boldArtFont);

        totalAnim = AnimationUtils.loadAnimation(this, R.animator.total);
        zoomInAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_in_sp);
        slideTopAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_sp);
        slideBottomAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_sp);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        slideLeftAnim = AnimationUtils.loadAnimation(this, R.anim.slide_left);
        slideRightAnim = AnimationUtils.loadAnimation(this, R.anim.slide_right);

        // setAnimation only attaches each animation, which then runs once the view is first drawn.
        img.setAnimation(fadeInAnim);
        text.setAnimation(slideLeftAnim);
        abu_mohab.setAnimation(slideRightAnim);
        bdwi_ly.setAnimation(zoomInAnim);

        // play one of the four intro clips at random
        Random rand = new Random();
        // nextInt(4) returns 0 to 3, so one case always runs and default is never reached; a 2,
        // for example, plays clip3.
        switch(rand.nextInt(4)){
            case 0:
                videoView = (VideoView) findViewById(R.id.videoView);
                Uri uri1 = Uri.parse("android.resource://com.SolviRen/" + R.raw.clip1);
                videoView.setVideoURI(uri1);
                videoView.start();

                break;
            case 1:
                videoView = (VideoView) findViewById(R.id.videoView);
                Uri uri2 = Uri.parse("android.resource://com.SolviRen/" + R.raw.clip2);
                videoView.setVideoURI(uri2);
                videoView.start();
                break;
            case 2:
                videoView = (VideoView) findViewById(R.id.videoView);
                Uri uri3 = Uri.parse("android.resource://com.SolviRen/" + R.raw.clip3);
                videoView.setVideoURI(uri3);
                videoView.start();
                break;
            case 3:
                videoView = (VideoView) findViewById(R.id.videoView);
                Uri uri4 = Uri.parse("android.resource://com.SolviRen/" + R.raw.clip4);
                videoView.setVideoURI(uri4);
                videoView.start();
                break;
            default:
                break;
        }

        // leave the splash after 12 seconds
        timer = new Thread() {
            // Runs off the UI thread, so the 12000 ms sleep does not block drawing or playback;
            // startActivity and finish are then called from this thread.
            public void run() {
                try {
                    sleep(12000);
                    Intent start_Init = new Intent(getApplicationContext(),Start_Index.class);
                    startActivity(start_Init);
                    finish();
                } catch(InterruptedException e) {
                    // An interrupt during the sleep lands here and skips the launch and finish, so
                    // the thread just ends.
                    e.printStackTrace();
                }
            }

        };
        timer.start();


    }

    /**
     * The View parameter gives the signature Android requires of an XML onClick handler; finishing
     * here leads to onDestroy, which stops the pending timer.
     */
    public void enter(View view)
    {
        Intent intent = new Intent(getApplicationContext(), Start_Index.class);
        startActivity(intent);
        finish();
        if (mediaPlayer != null) mediaPlayer.stop();
        if (mediaPlayer2 != null) mediaPlayer2.stop();
        if (mediaPlayer3 != null) mediaPlayer3.stop();
        if (mediaPlayer4 != null) mediaPlayer4.stop();
        if (mediaPlayer5 != null) mediaPlayer5.stop();
        if (mediaPlayer6 != null) mediaPlayer6.stop();
    }

    // leaving the splash, by enter or back, cancels the timer so that it opens no second Start_Index
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupting a thread that has already run to its end has no effect, so this call also
        // fits the case where the timer already launched Start_Index.
        timer.interrupt();
    }
}
