/*
 * Shows six text views in the myfonts2 asset typeface inside a container that animates with anim4
 * when the screen is first drawn. All work happens once in onCreate: inflate the layout, bind the
 * views, load the fonts and animations, then attach the animation.
 */
package com.SolviRen;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Info1 extends AppCompatActivity {
    Typeface myfonts1,myfonts2,myfonts3;
    TextView txt_Shroot1,txt_Shroot2,txt_Shroot3,txt_Shroot4,txt_Shroot5,txt_Shroot6;
    LinearLayout txt_ly;
    Animation anim1,anim2,anim3,anim4,anim5,anim6,total;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info1);

        // These lookups need the layout set just above; a missing id gives null, and the
        // setTypeface calls below would then throw.
        txt_ly = (LinearLayout) findViewById(R.id.txt_ly);
        txt_Shroot1 = (TextView) findViewById(R.id.txt_Shroot1);
        txt_Shroot2 = (TextView) findViewById(R.id.txt_Shroot2);
        txt_Shroot3 = (TextView) findViewById(R.id.txt_Shroot3);
        txt_Shroot4 = (TextView) findViewById(R.id.txt_Shroot4);
        txt_Shroot5 = (TextView) findViewById(R.id.txt_Shroot5);
        txt_Shroot6 = (TextView) findViewById(R.id.txt_Shroot6);


        // Each activity start reads these font files again; a missing asset makes createFromAsset
        // throw.
        myfonts1 = Typeface.createFromAsset(getAssets(),"fonts/Mohammad Laha_0.ttf");
        myfonts2 = Typeface.createFromAsset(getAssets(),"fonts/mohammad bold art 1_0.ttf");
        myfonts3 = Typeface.createFromAsset(getAssets(),"fonts/Mohamedamer_EBN-ELNILE_0.ttf");

        txt_Shroot1.setTypeface(myfonts2);
        txt_Shroot2.setTypeface(myfonts2);
        txt_Shroot3.setTypeface(myfonts2);
        txt_Shroot4.setTypeface(myfonts2);
        txt_Shroot5.setTypeface(myfonts2);
        txt_Shroot6.setTypeface(myfonts2);

        anim1 = AnimationUtils.loadAnimation(this,R.anim.zoom_in_sp);
        anim2 = AnimationUtils.loadAnimation(this,R.anim.rotat);
        anim3 = AnimationUtils.loadAnimation(this,R.anim.slide_top);
        anim4 = AnimationUtils.loadAnimation(this,R.anim.slide_bottom);

        // setAnimation does not invalidate the view; the animation still plays because the layout
        // is drawn for the first time after onCreate.
        txt_ly.setAnimation(anim4);

    }
}
