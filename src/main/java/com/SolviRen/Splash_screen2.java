/*
 * Sets up a layout with two text views in a custom font and slide animations, then replaces that
 * whole screen with a new VideoView that plays one of four bundled clips chosen at random. When
 * the clip finishes, or when any exception is thrown while setting it up, jump opens Start_Index
 * and finishes this activity. The isFinishing check in jump limits the hand-off to one launch if
 * jump is called more than once.
 */
package com.SolviRen;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.Random;

public class Splash_screen2 extends AppCompatActivity {

    VideoView videoView;
    TextView text_bdwi1,text_bdwi2;
    Animation total,totalAnim, zoomInAnim,slideTopAnim,slideBottomAnim,fadeInAnim,slideLeftAnim,slideRightAnim;
    Typeface lahaFont, boldArtFont,ebnElNileFont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen2);

        text_bdwi1 = (TextView) findViewById(R.id.text_bdwi1);
        text_bdwi2 = (TextView) findViewById(R.id.text_bdwi2);

        lahaFont = Typeface.createFromAsset(getAssets(), "fonts/Mohammad Laha_0.ttf");
        // createFromAsset throws a RuntimeException when a font path is missing from assets, so
        // each must exist for onCreate to complete.
        boldArtFont = Typeface.createFromAsset(getAssets(), "fonts/mohammad bold art 1_0.ttf");
        ebnElNileFont = Typeface.createFromAsset(getAssets(), "fonts/Mohamedamer_EBN-ELNILE_0.ttf");

        text_bdwi1.setTypeface(boldArtFont);
        text_bdwi2.setTypeface(boldArtFont);
        zoomInAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_in_sp);
        slideTopAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_sp);
        slideBottomAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_sp);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        slideLeftAnim = AnimationUtils.loadAnimation(this, R.anim.slide_left);
        slideRightAnim = AnimationUtils.loadAnimation(this, R.anim.slide_right);

        text_bdwi1.setAnimation(slideLeftAnim);
        text_bdwi2.setAnimation(slideRightAnim);
        if (videoView != null)
            videoView .setAnimation(slideBottomAnim);

        // play one of the four intro clips at random, then move on
        Random rand = new Random();
        // nextInt(4) yields 0 to 3, so exactly one case runs and default is unreachable; a 0, for
        // example, plays clip1.
        switch (rand.nextInt(4)) {
            case 0:
                try {
                    // Each case builds its own VideoView in code instead of using a view from the
                    // layout.
                    videoView = new VideoView(this);
                    // Replacing the content view drops the layout set above, so the styled text
                    // views are no longer on screen once a clip is chosen.
                    setContentView(videoView);
                    // getPackageName fills the package part of the android.resource URI, so the
                    // clip resolves under whatever package the app is built with.
                    Uri uri1 = Uri.parse("android.resource://"+getPackageName()+"/" + R.raw.clip1);
                    videoView.setVideoURI(uri1);
                    // The end of playback is the normal way out of this screen; the listener is
                    // set before start so it is in place for the first completion.
                    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mp) {
                            jump();
                        }
                    });
                    videoView.start();
                }
                catch (Exception e) {
                    // Any exception while creating, attaching or starting the player skips the
                    // clip and goes straight on to Start_Index, so a setup failure does not hold
                    // the user on this screen.
                    jump();
                }
                break;
            case 1:
                try {
                    videoView = new VideoView(this);
                    setContentView(videoView);
                    Uri uri2 = Uri.parse("android.resource://"+getPackageName()+"/" + R.raw.clip2);
                    videoView.setVideoURI(uri2);
                    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mp) {
                            jump();
                        }
                    });
                    videoView.start();
                }
                catch (Exception e) {
                    jump();
                }
                break;
            case 2:
                try {
                    videoView = new VideoView(this);
                    setContentView(videoView);
                    Uri uri3 = Uri.parse("android.resource://"+getPackageName()+"/" + R.raw.clip3);
                    videoView.setVideoURI(uri3);
                    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mp) {
                            jump();
                        }
                    });
                    videoView.start();
                }
                catch (Exception e) {
                    jump();
                }
                break;
            case 3:
                try {
                    videoView = new VideoView(this);
                    setContentView(videoView);

                    Uri uri4 = Uri.parse("android.resource://"+getPackageName()+"/" + R.raw.clip4);
                    videoView.setVideoURI(uri4);
                    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mp) {
                            jump();
                        }
                    });
                    videoView.start();
                }
                catch (Exception e) {
                    jump();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Once finish has been called, isFinishing returns true, so a second call returns without
     * opening another Start_Index.
     */
    private void jump() {
        if (isFinishing())
            return;

        startActivity(new Intent(this, Start_Index.class));
         finish();

    }
}
