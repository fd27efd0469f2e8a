/*
 * Plays one of four bundled clips chosen at random in a VideoView created in code and used as the
 * whole screen, with no layout file. When the clip ends, or when setting it up throws, jump opens
 * Start_Index and finishes this activity, and its isFinishing check stops a repeat launch.
 */
package com.SolviRen;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import java.util.Random;

public class Splash_vedio extends Activity {

    VideoView videoView,videoView2,videoView3,videoView4,videoView5,videoView6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // play one of the four intro clips at random, then move on
        Random rand = new Random();
        // nextInt(4) gives 0 to 3, covering every case, so the switch needs no default; a 3 plays
        // clip4.
        switch (rand.nextInt(4)) {
            case 0:
                try {
                    videoView = new VideoView(this);
                    // The VideoView becomes the activity's only content.
                    setContentView(videoView);
                    // Building the URI from getPackageName ties the android.resource path to the
                    // running app's package.
                    Uri uri1 = Uri.parse("android.resource://"+getPackageName()+"/" + R.raw.clip1);
                    videoView.setVideoURI(uri1);
                    // Completion of playback is the normal exit; the listener calls jump once the
                    // clip has played to its end.
                    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mp) {
                            jump();
                        }
                    });
                    videoView.start();
                }
                catch (Exception e) {
                    // An exception anywhere in the setup skips the clip entirely and moves on to
                    // Start_Index.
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
        }
    }private void jump() {
        // isFinishing is true once finish has run, so a repeat call returns before starting a
        // second Start_Index.
        if (isFinishing())
            return;

        // The explicit Intent names Start_Index directly; finish then removes this screen so Back
        // does not return to the clip.
        startActivity(new Intent(this, Start_Index.class));
        finish();

    }
}
