/*
 * Screen that shows a single image sliding in with the slide_bottom animation when it opens.
 */
package com.SolviRen;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class Des extends AppCompatActivity {
     ImageView image;
    Animation anim1,anim2,anim3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_des);
        image=(ImageView)findViewById(R.id.img);
        anim3= AnimationUtils.loadAnimation(this,R.anim.slide_top);
        anim2= AnimationUtils.loadAnimation(this,R.anim.slide_bottom);

        // setAnimation attaches the animation rather than starting it, so it runs once the image
        // is first drawn.
        image.setAnimation(anim2);

    }
}
