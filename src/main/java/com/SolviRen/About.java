/*
 * Shows a static screen whose text views all use one asset font while a bundled audio clip plays
 * in the background. onCreate inflates the layout, starts the clip, looks up ten pairs of text
 * views and gives each view the same typeface, then attaches a slide animation to the container
 * layout. The player created in onCreate lives in the mc field until onDestroy releases it, so
 * those two lifecycle methods must stay paired.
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

public class About extends AppCompatActivity {

    /**
     * Ten numbered views and their "a" counterparts, each pair found by matching ids in
     * activity_about; all twenty receive the same typeface in onCreate.
     */
    TextView txt_Shroot1,txt_Shroot2,txt_Shroot3,
            txt_Shroot4,txt_Shroot5,txt_Shroot6,
            txt_Shroot7,txt_Shroot8,txt_Shroot9,txt_Shroot10,
            txt_Shroot1a,txt_Shroot2a,txt_Shroot3a,
            txt_Shroot4a,txt_Shroot5a,txt_Shroot6a,
            txt_Shroot7a,txt_Shroot8a,txt_Shroot9a,txt_Shroot10a;
    LinearLayout  txt_ly;
    Animation total;
    Animation
            anim1,anim2,anim3,anim4,anim5,anim6;
    Typeface myfonts1,myfonts2,myfonts3;
    /**
     * Held as a field so that onDestroy can release the player that onCreate created; it belongs
     * to this activity for its whole lifetime.
     */
    MediaPlayer mc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);



        // صوت قرأن كريم
        mc = MediaPlayer.create(this,R.raw.qurany);
        // MediaPlayer.create returns a player that is already prepared, so start can follow
        // directly without a prepare call; playback begins as soon as the screen is created.
        mc.start();
        txt_ly=(LinearLayout)findViewById(R.id.txt_ly);

        txt_Shroot1=(TextView)findViewById(R.id.txt_Shroot1);
        txt_Shroot1a=(TextView)findViewById(R.id.txt_Shroot1a);

        txt_Shroot1=(TextView)findViewById(R.id.txt_Shroot1) ;
        txt_Shroot1a=(TextView)findViewById(R.id.txt_Shroot1a);

        txt_Shroot2=(TextView)findViewById(R.id.txt_Shroot2);
        txt_Shroot2a=(TextView)findViewById(R.id.txt_Shroot2a);

        txt_Shroot3=(TextView)findViewById(R.id.txt_Shroot3);
        txt_Shroot3a=(TextView)findViewById(R.id.txt_Shroot3a);


        txt_Shroot4=(TextView)findViewById(R.id.txt_Shroot4);
        txt_Shroot4a=(TextView)findViewById(R.id.txt_Shroot4a);

        txt_Shroot5=(TextView)findViewById(R.id.txt_Shroot5);
        txt_Shroot5a=(TextView)findViewById(R.id.txt_Shroot5a);

        txt_Shroot6=(TextView)findViewById(R.id.txt_Shroot6);
        txt_Shroot6a=(TextView)findViewById(R.id.txt_Shroot6a);

        txt_Shroot7=(TextView)findViewById(R.id.txt_Shroot7);
        txt_Shroot7a=(TextView)findViewById(R.id.txt_Shroot7a);

        txt_Shroot8=(TextView)findViewById(R.id.txt_Shroot8);
        txt_Shroot8a=(TextView)findViewById(R.id.txt_Shroot8a);

        txt_Shroot9=(TextView)findViewById(R.id.txt_Shroot9);
        txt_Shroot9a=(TextView)findViewById(R.id.txt_Shroot9a);

        txt_Shroot10=(TextView)findViewById(R.id.txt_Shroot10);
        txt_Shroot10a=(TextView)findViewById(R.id.txt_Shroot10a);

        // Each path is relative to the app's assets folder and must match the file name exactly,
        // spaces included.
        myfonts1  = Typeface.createFromAsset(getAssets(), "fonts/Mohammad Laha_0.ttf");
        myfonts2  = Typeface.createFromAsset(getAssets(), "fonts/mohammad bold art 1_0.ttf");
        myfonts3  = Typeface.createFromAsset(getAssets(), "fonts/Mohamedamer_EBN-ELNILE_0.ttf");



        // Typeface objects are immutable, so one instance can be shared by all twenty views.
        txt_Shroot1.setTypeface(myfonts2);
        txt_Shroot1a.setTypeface(myfonts2);
        txt_Shroot2.setTypeface(myfonts2);
        txt_Shroot2a.setTypeface(myfonts2);
        txt_Shroot3.setTypeface(myfonts2);
        txt_Shroot3a.setTypeface(myfonts2);
        txt_Shroot4.setTypeface(myfonts2);
        txt_Shroot4a.setTypeface(myfonts2);
        txt_Shroot5.setTypeface(myfonts2);
        txt_Shroot5a.setTypeface(myfonts2);
        txt_Shroot6.setTypeface(myfonts2);
        txt_Shroot6a.setTypeface(myfonts2);
        txt_Shroot7.setTypeface(myfonts2);
        txt_Shroot7a.setTypeface(myfonts2);
        txt_Shroot8.setTypeface(myfonts2);
        txt_Shroot8a.setTypeface(myfonts2);
        txt_Shroot9.setTypeface(myfonts2);
        txt_Shroot9a.setTypeface(myfonts2);
        txt_Shroot10.setTypeface(myfonts2);
        txt_Shroot10a.setTypeface(myfonts2);

        anim1= AnimationUtils.loadAnimation(this,R.anim.zoom_in_sp);
        anim2= AnimationUtils.loadAnimation(this,R.anim.rotat);
        anim3= AnimationUtils.loadAnimation(this,R.anim.slide_top);
        anim4= AnimationUtils.loadAnimation(this, R.anim.slide_bottom);
        // setAnimation only schedules the animation, which begins when the layout is next drawn,
        // unlike startAnimation, which starts it at once; the container and its children therefore
        // slide in on first display.
        txt_ly.setAnimation(anim4);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release also stops playback and frees the native player, so no separate stop call is
        // needed; mc must not be used after this point.
        mc.release();
    }







}
