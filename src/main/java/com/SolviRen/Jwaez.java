/*
 * Shows a screen of many text views, grouped by name into numbered rows with markz and a-suffixed
 * variants, all in one asset typeface, inside a container that animates. onCreate works in a fixed
 * order: it inflates activity_jwaez, binds each view by id, loads three typefaces from assets,
 * applies myfonts2 to every bound view, and loads four animations, of which anim4 is attached to
 * txt_ly. No state outlives onCreate except the view, font and animation references held in
 * fields.
 */
package com.SolviRen;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Jwaez extends AppCompatActivity {
    Typeface myfonts1,myfonts2,myfonts3;
    /**
     * Bound by id in onCreate. The declaration order differs from the binding order, and neither
     * matters, since each lookup and typeface call touches only one view.
     */
    TextView txt_1,txt_1a,txt_2,txt_3,txt_4,txt_all,txt_all2,txt1_markz1,txt1_markz2,txt1_markz3
            ,txt2_markz1,txt2_markz2,txt2_markz3,txt3_markz1,txt3_markz2,txt3_markz3,txt4_markz1
            ,txt4_markz2,txt4_markz3,txt1_markz1a,txt1_markz2a,txt1_markz3a,txt2_markz1a,txt2_markz2a,txt2_markz3a
            ,txt3_markz1a,txt3_markz2a,txt3_markz3a,txt4_markz1a,txt4_markz2a,txt4_markz3a,txt1a_markz1,txt1a_markz2
            ,txt1a_markz3,txt1a_markz1a,txt1a_markz2a,txt1a_markz3a;
    LinearLayout txt_ly;
    Animation anim1,anim2,anim3,anim4,anim5,anim6,total;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: every findViewById below searches this inflated layout.
        setContentView(R.layout.activity_jwaez);
        txt_ly = (LinearLayout) findViewById(R.id.txt_ly);
        txt_1 = (TextView) findViewById(R.id.txt_1);
        txt_2 = (TextView) findViewById(R.id.txt_2);
        txt_3 = (TextView) findViewById(R.id.txt_3);
        txt_4 = (TextView) findViewById(R.id.txt_4);
        txt_all = (TextView) findViewById(R.id.txt_all);
        txt_all2 = (TextView) findViewById(R.id.txt_all2);
        txt1_markz1 = (TextView) findViewById(R.id.txt1_markz1);
        txt1_markz2 = (TextView) findViewById(R.id.txt1_markz2);
        txt1_markz3 = (TextView) findViewById(R.id.txt1_markz3);
        txt2_markz1 = (TextView) findViewById(R.id.txt2_markz1);
        txt2_markz2 = (TextView) findViewById(R.id.txt2_markz2);
        txt2_markz3 = (TextView) findViewById(R.id.txt2_markz3);
        txt3_markz1 = (TextView) findViewById(R.id.txt3_markz1);
        txt3_markz2 = (TextView) findViewById(R.id.txt3_markz2);
        txt3_markz3 = (TextView) findViewById(R.id.txt3_markz3);
        txt4_markz1 = (TextView) findViewById(R.id.txt4_markz1);
        txt4_markz2 = (TextView) findViewById(R.id.txt4_markz2);
        txt4_markz3 = (TextView) findViewById(R.id.txt4_markz3);
        txt1_markz1a = (TextView) findViewById(R.id.txt1_markz1a);
        txt1_markz2a = (TextView) findViewById(R.id.txt1_markz2a);
        txt1_markz3a = (TextView) findViewById(R.id.txt1_markz3a);
        txt2_markz1a = (TextView) findViewById(R.id.txt2_markz1a);
        txt2_markz2a = (TextView) findViewById(R.id.txt2_markz2a);
        txt2_markz3a = (TextView) findViewById(R.id.txt2_markz3a);
        txt3_markz1a = (TextView) findViewById(R.id.txt3_markz1a);
        txt3_markz2a = (TextView) findViewById(R.id.txt3_markz2a);
        txt3_markz3a = (TextView) findViewById(R.id.txt3_markz3a);
        txt4_markz1a = (TextView) findViewById(R.id.txt4_markz1a);
        txt4_markz2a = (TextView) findViewById(R.id.txt4_markz2a);
        txt4_markz3a = (TextView) findViewById(R.id.txt4_markz3a);
        // txt_1a and its markz views are bound after the numbered rows; the order is free because
        // the lookups do not depend on each other.
        txt_1a = (TextView) findViewById(R.id.txt_1a);
        txt1a_markz1 = (TextView) findViewById(R.id.txt1a_markz1);
        txt1a_markz2 = (TextView) findViewById(R.id.txt1a_markz2);
        txt1a_markz3 = (TextView) findViewById(R.id.txt1a_markz3);
        txt1a_markz1a = (TextView) findViewById(R.id.txt1a_markz1a);
        txt1a_markz2a = (TextView) findViewById(R.id.txt1a_markz2a);
        txt1a_markz3a = (TextView) findViewById(R.id.txt1a_markz3a);

        // Fonts are read from the APK assets on each onCreate; a wrong file name throws a
        // RuntimeException before any typeface is applied.
        myfonts1 = Typeface.createFromAsset(getAssets(),"fonts/Mohammad Laha_0.ttf");
        myfonts2 = Typeface.createFromAsset(getAssets(),"fonts/mohammad bold art 1_0.ttf");
        myfonts3 = Typeface.createFromAsset(getAssets(),"fonts/Mohamedamer_EBN-ELNILE_0.ttf");

        // Each view bound above receives myfonts2, so a view added to the layout and the fields
        // also needs a line here, or it keeps the font the layout gives it.
        txt_1.setTypeface(myfonts2);
        txt_2.setTypeface(myfonts2);
        txt_3.setTypeface(myfonts2);
        txt_4.setTypeface(myfonts2);
        txt1_markz1.setTypeface(myfonts2);
        txt1_markz2.setTypeface(myfonts2);
        txt1_markz3.setTypeface(myfonts2);
        txt2_markz1.setTypeface(myfonts2);
        txt2_markz2.setTypeface(myfonts2);
        txt2_markz3.setTypeface(myfonts2);
        txt3_markz1.setTypeface(myfonts2);
        txt3_markz2.setTypeface(myfonts2);
        txt3_markz3.setTypeface(myfonts2);
        txt1_markz1a.setTypeface(myfonts2);
        txt1_markz2a.setTypeface(myfonts2);
        txt1_markz3a.setTypeface(myfonts2);
        txt2_markz1a.setTypeface(myfonts2);
        txt2_markz2a.setTypeface(myfonts2);
        txt2_markz3a.setTypeface(myfonts2);
        txt3_markz1a.setTypeface(myfonts2);
        txt3_markz2a.setTypeface(myfonts2);
        txt3_markz3a.setTypeface(myfonts2);
        txt4_markz1.setTypeface(myfonts2);
        txt4_markz2.setTypeface(myfonts2);
        txt4_markz3.setTypeface(myfonts2);
        txt4_markz1a.setTypeface(myfonts2);
        txt4_markz2a.setTypeface(myfonts2);
        txt4_markz3a.setTypeface(myfonts2);
        txt_1a.setTypeface(myfonts2);
        txt1a_markz1.setTypeface(myfonts2);
        txt1a_markz2.setTypeface(myfonts2);
        txt1a_markz3.setTypeface(myfonts2);
        txt1a_markz1a.setTypeface(myfonts2);
        txt1a_markz2a.setTypeface(myfonts2);
        txt1a_markz2a.setTypeface(myfonts2);
        txt1a_markz3a.setTypeface(myfonts2);
        // txt_all and txt_all2 are styled last; any view left null by a missing id would throw a
        // NullPointerException at its call here.
        txt_all.setTypeface(myfonts2);
        txt_all2.setTypeface(myfonts2);

        // loadAnimation inflates each animation resource; an unknown resource id throws
        // Resources.NotFoundException.
        anim1 = AnimationUtils.loadAnimation(this,R.anim.zoom_in_sp);
        anim2 = AnimationUtils.loadAnimation(this,R.anim.rotat);
        anim3 = AnimationUtils.loadAnimation(this,R.anim.slide_top);
        anim4 = AnimationUtils.loadAnimation(this,R.anim.slide_bottom);

        // anim4 plays on txt_ly when the screen is first drawn, since a freshly loaded animation
        // starts on its first frame.
        txt_ly.setAnimation(anim4);

    }
}
