/*
 * Shows a fixed text screen: it sets the layout, gives three TextViews the bold-art asset font,
 * and slides their container in.
 */
package com.SolviRen;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Sheekali extends AppCompatActivity {
    /**
     * Four of these animations are loaded in onCreate, and anim4 is the one attached to a view.
     */
    Animation anim1, anim2, anim3, anim4, anim5,anim6 , total;
    TextView txt_1,txt_2,txt_3;
    Typeface myfonts1,myfonts2,myfonts3;
    LinearLayout txt_ly;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sheekali);
        txt_ly=(LinearLayout)findViewById(R.id.txt_ly);
        txt_1=(TextView)findViewById(R.id.txt_1);
        txt_2=(TextView)findViewById(R.id.txt_2);
        txt_3=(TextView)findViewById(R.id.txt_3);

        myfonts1 = Typeface.createFromAsset(getAssets(), "fonts/Mohammad Laha_0.ttf");
        myfonts2 = Typeface.createFromAsset(getAssets(), "fonts/mohammad bold art 1_0.ttf");
        myfonts3 = Typeface.createFromAsset(getAssets(), "fonts/Mohamedamer_EBN-ELNILE_0.ttf");
        // All three text views take myfonts2, created from the bold-art font file on the line
        // before.
        txt_1.setTypeface(myfonts2);
        txt_2.setTypeface(myfonts2);
        txt_3.setTypeface(myfonts2);
        anim1 = AnimationUtils.loadAnimation(this, R.anim.zoom_in_sp);
        anim2 = AnimationUtils.loadAnimation(this, R.anim.rotat);
        anim3 = AnimationUtils.loadAnimation(this, R.anim.slide_top);
        anim4 = AnimationUtils.loadAnimation(this, R.anim.slide_bottom);
        // setAnimation attaches anim4 to txt_ly, so it plays when the layout is first drawn rather
        // than right away.
        txt_ly.setAnimation(anim4);


    }
}
