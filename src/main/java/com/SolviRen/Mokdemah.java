/*
 * Shows the text views of the mokdemah layout in the myfonts2 asset typeface and attaches anim4 to
 * the txt_ly container, so it animates when the screen is first drawn. Everything happens once in
 * onCreate, after the layout is inflated.
 */
package com.SolviRen;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Mokdemah extends AppCompatActivity {
    Typeface myfonts1,myfonts2,myfonts3;
    TextView txt_mokdemah1,txt_mokdemah1a,txt_mokdemah2,txt_mokdemah3
            ,txt_mokdemah4;
    LinearLayout txt_ly;
    Animation anim1,anim2,anim3,anim4,anim5,anim6,total;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mokdemah);
        txt_mokdemah1 = (TextView) findViewById(R.id.txt_mokdemah1);
        txt_mokdemah1a = (TextView) findViewById(R.id.txt_mokdemah1a);
        txt_mokdemah2 = (TextView) findViewById(R.id.txt_mokdemah2);
        txt_mokdemah3 = (TextView) findViewById(R.id.txt_mokdemah3);
        txt_mokdemah4 = (TextView) findViewById(R.id.txt_mokdemah4);

        // The container is looked up after the text views; the order is free as long as both
        // follow setContentView.
        txt_ly = (LinearLayout) findViewById(R.id.txt_ly);
        myfonts1 = Typeface.createFromAsset(getAssets(),"fonts/Mohammad Laha_0.ttf");
        myfonts2 = Typeface.createFromAsset(getAssets(),"fonts/mohammad bold art 1_0.ttf");
        myfonts3 = Typeface.createFromAsset(getAssets(),"fonts/Mohamedamer_EBN-ELNILE_0.ttf");

        // Every bound text view gets myfonts2; a null from a missing id would throw here.
        txt_mokdemah1.setTypeface(myfonts2);
        txt_mokdemah1a.setTypeface(myfonts2);
        txt_mokdemah2.setTypeface(myfonts2);
        txt_mokdemah3.setTypeface(myfonts2);
        txt_mokdemah4.setTypeface(myfonts2);
        anim1 = AnimationUtils.loadAnimation(this,R.anim.zoom_in_sp);
        anim2 = AnimationUtils.loadAnimation(this,R.anim.rotat);
        anim3 = AnimationUtils.loadAnimation(this,R.anim.slide_top);
        anim4 = AnimationUtils.loadAnimation(this,R.anim.slide_bottom);

        // anim4 starts with the first drawn frame of the screen.
        txt_ly.setAnimation(anim4);

    }
}
