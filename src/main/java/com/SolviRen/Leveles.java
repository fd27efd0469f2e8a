/*
 * Shows the views txt_level1 to txt_level4 and their detail text views, all in the myfonts2 asset
 * typeface, inside a container that animates when the screen is first drawn. onCreate inflates
 * activity_leveles, binds the container and text views by id, loads three typefaces, applies
 * myfonts2, loads four animations and attaches anim4 to txt_ly. The fields hold these references,
 * and only onCreate reads them.
 */
package com.SolviRen;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Leveles extends AppCompatActivity {
    Typeface myfonts1,myfonts2,myfonts3;
    /**
     * Most detail names come in pairs, one ending in 1, such as txt_level2_nesf and
     * txt_level2_nesf1. Each must exist as a TextView in activity_leveles, or the cast or
     * setTypeface fails.
     */
    TextView txt_1,txt_level1,txt_level2,txt_level3,txt_level4,txt_level1_robaa,txt_level1_robaa1
            ,txt_level2_nesf,txt_level2_nesf1,txt_level3_3robaa,txt_level3_3robaa1,txt_level3_allquraan
            ,txt_level3_allquraan1,txt_level1a,txt_level1_tmheed,txt_level1_tmheed1;
    LinearLayout txt_ly;
    Animation anim1,anim2,anim3,anim4,anim5,anim6,total;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation must come before the lookups below.
        setContentView(R.layout.activity_leveles);

        txt_ly = (LinearLayout) findViewById(R.id.txt_ly);
        txt_1 = (TextView) findViewById(R.id.txt_1);
        txt_level1 = (TextView) findViewById(R.id.txt_level1);
        txt_level2 = (TextView) findViewById(R.id.txt_level2);
        txt_level3 = (TextView) findViewById(R.id.txt_level3);
        txt_level4 = (TextView) findViewById(R.id.txt_level4);
        txt_level1_robaa = (TextView) findViewById(R.id.txt_level1_robaa);
        txt_level1_robaa1 = (TextView) findViewById(R.id.txt_level1_robaa1);
        txt_level2_nesf = (TextView) findViewById(R.id.txt_level2_nesf);
        txt_level2_nesf1 = (TextView) findViewById(R.id.txt_level2_nesf1);
        txt_level3_3robaa = (TextView) findViewById(R.id.txt_level3_3robaa);
        txt_level3_3robaa1 = (TextView) findViewById(R.id.txt_level3_3robaa1);
        txt_level3_allquraan = (TextView) findViewById(R.id.txt_level3_allquraan);
        txt_level3_allquraan1 = (TextView) findViewById(R.id.txt_level3_allquraan1);
        txt_level1a = (TextView) findViewById(R.id.txt_level1a);
        txt_level1_tmheed = (TextView) findViewById(R.id.txt_level1_tmheed);
        txt_level1_tmheed1 = (TextView) findViewById(R.id.txt_level1_tmheed1);

        // createFromAsset throws a RuntimeException for a missing font file, so all three file
        // names must match the assets exactly.
        myfonts1 = Typeface.createFromAsset(getAssets(),"fonts/Mohammad Laha_0.ttf");
        myfonts2 = Typeface.createFromAsset(getAssets(),"fonts/mohammad bold art 1_0.ttf");
        myfonts3 = Typeface.createFromAsset(getAssets(),"fonts/Mohamedamer_EBN-ELNILE_0.ttf");

        // Every text view here, all four level headings included, gets myfonts2.
        txt_1.setTypeface(myfonts2);
        txt_level1.setTypeface(myfonts2);
        txt_level2.setTypeface(myfonts2);
        txt_level3.setTypeface(myfonts2);
        txt_level4.setTypeface(myfonts2);
        txt_level1_robaa.setTypeface(myfonts2);
        txt_level1_robaa1.setTypeface(myfonts2);
        txt_level2_nesf.setTypeface(myfonts2);
        txt_level2_nesf1.setTypeface(myfonts2);
        txt_level3_3robaa.setTypeface(myfonts2);
        txt_level3_3robaa1.setTypeface(myfonts2);
        txt_level3_allquraan.setTypeface(myfonts2);
        txt_level3_allquraan1.setTypeface(myfonts2);
        txt_level1a.setTypeface(myfonts2);
        txt_level1_tmheed.setTypeface(myfonts2);
        txt_level1_tmheed1.setTypeface(myfonts2);

        anim1 = AnimationUtils.loadAnimation(this,R.anim.zoom_in_sp);
        anim2 = AnimationUtils.loadAnimation(this,R.anim.rotat);
        anim3 = AnimationUtils.loadAnimation(this,R.anim.slide_top);
        anim4 = AnimationUtils.loadAnimation(this,R.anim.slide_bottom);

        // Attaching anim4 with setAnimation lets it run from the first drawn frame instead of
        // being started and invalidated at once, as startAnimation would do.
        txt_ly.setAnimation(anim4);

    }
}
