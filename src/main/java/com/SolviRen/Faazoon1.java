/*
 * Plays a raw audio track for as long as this screen exists and shows many text views in one asset
 * font inside a container that animates. onCreate inflates the layout, starts the player, binds
 * each text view, loads three typefaces and applies myfonts2, then loads four animations and
 * attaches anim4 to txt_ly. The player field is shared with onDestroy, which releases it.
 */
package com.SolviRen;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Faazoon1 extends AppCompatActivity {
    /**
     * Filled in onCreate from asset font files, so a new Typeface is built each time the activity
     * is created.
     */
    Typeface myfonts1,myfonts2,myfonts3;
    /**
     * Bound by id in onCreate and null until then; each id must name a TextView in
     * activity_faazoon1, or the cast or the later setTypeface call fails.
     */
    TextView txt_1,txt_q1,txt_q2,txt_q3
            ,txt_qall_1,txt_qall_2,txt_qall_3,txt_qall_1a,txt_qall_2a,txt_qall_3a
            ,txt_qal2_1,txt_qal2_2,txt_qal2_3,txt_qal2_1a,txt_qal2_2a,txt_qal2_3a,txt_qal2_3mokrr,txt_qal2_3mokrra
            ,txt_qal3_1,txt_qal3_2,txt_qal3_3,txt_qal3_1a,txt_qal3_2a,txt_qal3_3a,txt_qal3_3mokrr,txt_qal3_3mokrra;
    LinearLayout txt_ly;
    MediaPlayer mPlayer;
    Animation anim1,anim2,anim3,anim4,anim5,anim6,total;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before any findViewById below, which otherwise returns
        // null.
        setContentView(R.layout.activity_faazoon1);
        // MediaPlayer.create returns null if the raw resource cannot be prepared, and start would
        // then throw. The player is released when the screen is destroyed.
        mPlayer = MediaPlayer.create(Faazoon1.this,R.raw.qurany);
        // create has already prepared the player, so start begins playback at once; only the
        // release in onDestroy ends it, so the audio keeps going while the screen is paused.
        mPlayer.start();

        txt_ly = (LinearLayout) findViewById(R.id.txt_ly);
        txt_1 = (TextView) findViewById(R.id.txt_1);
        txt_q1 = (TextView) findViewById(R.id.txt_q1);
        txt_q2 = (TextView) findViewById(R.id.txt_q2);
        txt_q3 = (TextView) findViewById(R.id.txt_q3);
        txt_qall_1 = (TextView) findViewById(R.id.txt_qall_1);
        txt_qall_2 = (TextView) findViewById(R.id.txt_qall_2);
        txt_qall_3 = (TextView) findViewById(R.id.txt_qall_3);
        txt_qall_1a = (TextView) findViewById(R.id.txt_qall_1a);
        txt_qall_2a = (TextView) findViewById(R.id.txt_qall_2a);
        txt_qall_3a = (TextView) findViewById(R.id.txt_qall_3a);
        txt_qal2_1 = (TextView) findViewById(R.id.txt_qal2_1);
        txt_qal2_2 = (TextView) findViewById(R.id.txt_qal2_2);
        txt_qal2_3 = (TextView) findViewById(R.id.txt_qal2_3);
        txt_qal2_1a = (TextView) findViewById(R.id.txt_qal2_1a);
        txt_qal2_2a = (TextView) findViewById(R.id.txt_qal2_2a);
        txt_qal2_3a = (TextView) findViewById(R.id.txt_qal2_3a);
        txt_qal2_3mokrr = (TextView) findViewById(R.id.txt_qal2_3mokrr);
        txt_qal2_3mokrra = (TextView) findViewById(R.id.txt_qal2_3mokrra);
        txt_qal3_1 = (TextView) findViewById(R.id.txt_qal3_1);
        txt_qal3_2 = (TextView) findViewById(R.id.txt_qal3_2);
        txt_qal3_3 = (TextView) findViewById(R.id.txt_qal3_3);
        txt_qal3_1a = (TextView) findViewById(R.id.txt_qal3_1a);
        txt_qal3_2a = (TextView) findViewById(R.id.txt_qal3_2a);
        txt_qal3_3a = (TextView) findViewById(R.id.txt_qal3_3a);
        txt_qal3_3mokrr = (TextView) findViewById(R.id.txt_qal3_3mokrr);
        txt_qal3_3mokrra = (TextView) findViewById(R.id.txt_qal3_3mokrra);

        // createFromAsset throws a RuntimeException if the named font file is not in the assets,
        // which would end onCreate here.
        myfonts1 = Typeface.createFromAsset(getAssets(),"fonts/Mohammad Laha_0.ttf");
        myfonts2 = Typeface.createFromAsset(getAssets(),"fonts/mohammad bold art 1_0.ttf");
        myfonts3 = Typeface.createFromAsset(getAssets(),"fonts/Mohamedamer_EBN-ELNILE_0.ttf");

        txt_1.setTypeface(myfonts2);
        txt_q1.setTypeface(myfonts2);
        txt_q2.setTypeface(myfonts2);
        txt_q3.setTypeface(myfonts2);
        txt_qall_1.setTypeface(myfonts2);
        txt_qall_2.setTypeface(myfonts2);
        txt_qall_3.setTypeface(myfonts2);
        txt_qall_1a.setTypeface(myfonts2);
        txt_qall_2a.setTypeface(myfonts2);
        txt_qall_3a.setTypeface(myfonts2);
        txt_qal2_1.setTypeface(myfonts2);
        txt_qal2_2.setTypeface(myfonts2);
        txt_qal2_3.setTypeface(myfonts2);
        txt_qal2_1a.setTypeface(myfonts2);
        txt_qal2_2a.setTypeface(myfonts2);
        txt_qal2_3a.setTypeface(myfonts2);
        txt_qal2_3mokrr.setTypeface(myfonts2);
        txt_qal2_3mokrra.setTypeface(myfonts2);
        txt_qal3_1.setTypeface(myfonts2);
        txt_qal3_2.setTypeface(myfonts2);
        txt_qal3_3.setTypeface(myfonts2);
        txt_qal3_1a.setTypeface(myfonts2);
        txt_qal3_2a.setTypeface(myfonts2);
        txt_qal3_3a.setTypeface(myfonts2);
        txt_qal3_3mokrr.setTypeface(myfonts2);
        txt_qal3_3mokrra.setTypeface(myfonts2);

        anim1 = AnimationUtils.loadAnimation(this,R.anim.zoom_in_sp);
        anim2 = AnimationUtils.loadAnimation(this,R.anim.rotat);
        anim3 = AnimationUtils.loadAnimation(this,R.anim.slide_top);
        anim4 = AnimationUtils.loadAnimation(this,R.anim.slide_bottom);

        // setAnimation attaches anim4 without starting it by hand; a freshly loaded animation
        // starts on the first frame drawn, which comes after onCreate, so the container animates
        // as the screen opens.
        txt_ly.setAnimation(anim4);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the native resources of the player started in onCreate; after this the instance
        // cannot be started again.
        mPlayer.release();
    }
}
