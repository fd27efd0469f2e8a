/*
 * Screen that plays a bundled audio track from the moment it is created, sets one asset font on
 * four text views and slides their containing layout in with the slide_bottom animation. The
 * MediaPlayer created in onCreate is held in a field so that onDestroy can release it when the
 * screen is torn down.
 */
package com.SolviRen;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Ehdaa1 extends AppCompatActivity {

    TextView txt_Shroot1, txt_Shroot2, txt_Shroot3, txt_Shroot4;
    LinearLayout txt_ly;
    Animation anim1, anim2, anim3,anim4,anim5,anim6,total;
    Typeface myfonts1, myfonts2, myfonts3;
    MediaPlayer mediaPlayer;


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ehdaa1);

        // MediaPlayer.create returns a player already prepared for the raw resource, so start can
        // follow straight away; playback ends at the latest with the release in onDestroy.
        mediaPlayer = MediaPlayer.create(this,R.raw.azoz);
        mediaPlayer.start();

        txt_ly=(LinearLayout)findViewById(R.id.txt_ly);
        txt_Shroot1 = (TextView)findViewById(R.id.txt_Shroot1);
        txt_Shroot2 = (TextView)findViewById(R.id.txt_Shroot2);
        txt_Shroot3 = (TextView)findViewById(R.id.txt_Shroot3);
        txt_Shroot4 = (TextView)findViewById(R.id.txt_Shroot4);


        myfonts1 = Typeface.createFromAsset(getAssets(), "fonts/Mohammad Laha_0.ttf");
        myfonts2 = Typeface.createFromAsset(getAssets(), "fonts/mohammad bold art 1_0.ttf");
        myfonts3 = Typeface.createFromAsset(getAssets(), "fonts/Mohamedamer_EBN-ELNILE_0.ttf");

        txt_Shroot1.setTypeface(myfonts2);
        txt_Shroot2.setTypeface(myfonts2);
        txt_Shroot3.setTypeface(myfonts2);
        txt_Shroot4.setTypeface(myfonts2);


        anim1= AnimationUtils.loadAnimation(this,R.anim.zoom_in_sp);
        anim2= AnimationUtils.loadAnimation(this,R.anim.rotat);
        anim3= AnimationUtils.loadAnimation(this,R.anim.slide_top);
        anim4= AnimationUtils.loadAnimation(this,R.anim.slide_bottom);

        // The animation is set on the layout that holds the four texts, so they all slide in
        // together.
        txt_ly.setAnimation(anim4);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
    }


}
