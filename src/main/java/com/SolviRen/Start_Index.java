/*
 * Main menu screen. onCreate binds the layout's three containers and twenty-six buttons, gives the
 * buttons custom fonts and the containers and lower buttons entrance animations, then plays one
 * randomly chosen sound clip that onDestroy releases. The public methods taking a View are click
 * handlers: most build an explicit Intent for another screen of the app and start it, while a few
 * hand a link, shared text or an email draft to outside apps through implicit intents. The exit
 * button goes through a confirmation dialog in close() rather than finishing directly. mediaPlayer
 * is the only field used by more than one lifecycle method.
 */
package com.SolviRen;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.Random;

public class Start_Index extends AppCompatActivity {

    /**
     * Set by the random switch in onCreate and released in onDestroy, which relies on it having
     * been assigned.
     */
    MediaPlayer mediaPlayer;
    MediaPlayer mediaPlayer2;

    //الخطوط الثلاثة
    Typeface myfonts1,myfonts2,myfonts3;

    //الازرار
    Button btn_cpanel,btn_home,btn_myapps,btn_info,btn_share,btn_sendmail,
                      btn_close,btn_eelaan,btn_zwar,btn_ehdaa,
                      btn_explainapp,btn_des,btn_contactus1,btn_contactus,btn_mokdemah,
                      btn_sheekali,btn_tsjeel,btn_shroot,btn_jwaez,btn_telwat,btn_leveles,btn_comments,
                      btn_about1,btn_about2,btn_faazoon,btn_moshrkoon;

    //الخلفيات
    LinearLayout up,menu_ly,img_ly;

    //انيمشن للخلفيات والازرار
    Animation anim1,anim2,anim3,anim4,anim5,anim6,total;


    /**
     * Suppresses lint's resource-type checks for this method only.
     */
    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null
        // and the later setTypeface calls fail.
        setContentView(R.layout.activity_start__index);

        //ربط العناصر
        //linearlayout
        up = (LinearLayout) findViewById(R.id.up);
        img_ly = (LinearLayout) findViewById(R.id.img_ly);
        menu_ly = (LinearLayout) findViewById(R.id.menu_ly);
        //buttons
        btn_home = (Button) findViewById(R.id.btn_home);
        btn_eelaan = (Button) findViewById(R.id.btn_eelaan);
        btn_cpanel = (Button) findViewById(R.id.btn_cpanel);
        btn_about1 = (Button) findViewById(R.id.btn_about1);

        btn_ehdaa = (Button) findViewById(R.id.btn_ehdaa);
        btn_zwar = (Button) findViewById(R.id.btn_zwar);
        btn_explainapp = (Button) findViewById(R.id.btn_explainapp);
        btn_des = (Button) findViewById(R.id.btn_des);
        btn_myapps = (Button) findViewById(R.id.btn_myapps);
        btn_info = (Button) findViewById(R.id.btn_info);
        btn_share = (Button) findViewById(R.id.btn_share);
        btn_sendmail = (Button) findViewById(R.id.btn_sendmail);
        btn_contactus1 = (Button) findViewById(R.id.btn_contactus1);
        btn_close = (Button) findViewById(R.id.btn_close);


        btn_mokdemah = (Button) findViewById(R.id.btn_mokdemah);
        btn_tsjeel = (Button) findViewById(R.id.btn_tsjeel);
        btn_about2 = (Button) findViewById(R.id.btn_about2);
        btn_shroot = (Button) findViewById(R.id.btn_shroot);
        btn_sheekali = (Button) findViewById(R.id.btn_sheekali);
        btn_contactus = (Button) findViewById(R.id.btn_contactus);
        btn_jwaez = (Button) findViewById(R.id.btn_jwaez);
        btn_telwat = (Button) findViewById(R.id.btn_telwat);
        btn_leveles = (Button) findViewById(R.id.btn_leveles);
        btn_comments = (Button) findViewById(R.id.btn_comments);
        btn_faazoon = (Button) findViewById(R.id.btn_faazoon);
        btn_moshrkoon = (Button) findViewById(R.id.btn_moshrkoon);


        //اختيار الخطوط
        myfonts1= Typeface.createFromAsset(getAssets(),"fonts/Mohammad Laha_0.ttf");
        // createFromAsset throws if the named file is missing from assets, so each path here must
        // match a bundled font exactly, spaces included.
        myfonts2= Typeface.createFromAsset(getAssets(),"fonts/mohammad bold art 1_0.ttf");
        myfonts3= Typeface.createFromAsset(getAssets(),"fonts/Mohamedamer_EBN-ELNILE_0.ttf");

        //تمكين الخطوط
        btn_home.setTypeface(myfonts1);
        // The fourteen buttons bound first all get myfonts1, and the twelve bound after them get
        // myfonts2 below.
        btn_eelaan.setTypeface(myfonts1);
        btn_cpanel.setTypeface(myfonts1);
        btn_about1.setTypeface(myfonts1);
        btn_ehdaa.setTypeface(myfonts1);
        btn_zwar.setTypeface(myfonts1);
        btn_explainapp.setTypeface(myfonts1);
        btn_des.setTypeface(myfonts1);
        btn_myapps .setTypeface(myfonts1);
        btn_info.setTypeface(myfonts1);
        btn_share .setTypeface(myfonts1);
        btn_sendmail .setTypeface(myfonts1);
        btn_contactus1.setTypeface(myfonts1);
        btn_close.setTypeface(myfonts1);




        btn_mokdemah.setTypeface(myfonts2);
        btn_tsjeel.setTypeface(myfonts2);
        btn_about2.setTypeface(myfonts2);
        btn_shroot.setTypeface(myfonts2);
        btn_sheekali.setTypeface(myfonts2);
        btn_contactus.setTypeface(myfonts2);
        btn_jwaez.setTypeface(myfonts2);
        btn_telwat.setTypeface(myfonts2);
        btn_leveles.setTypeface(myfonts2);
        btn_comments.setTypeface(myfonts2);
        btn_faazoon.setTypeface(myfonts2);
        btn_moshrkoon.setTypeface(myfonts2);

        //creation animations
        anim1= AnimationUtils.loadAnimation(this,R.anim.zoom_in_sp);
        // anim2 is one Animation object shared by all twelve buttons below, so they rotate
        // together in step rather than one after another.
        anim2= AnimationUtils.loadAnimation(this,R.anim.rotat);
        anim3= AnimationUtils.loadAnimation(this,R.anim.slide_top);
        anim4= AnimationUtils.loadAnimation(this,R.anim.slide_bottom);

        btn_mokdemah.setAnimation(anim2);
        btn_tsjeel.setAnimation(anim2);
        btn_about2.setAnimation(anim2);
        btn_shroot.setAnimation(anim2);
        btn_sheekali.setAnimation(anim2);
        btn_contactus.setAnimation(anim2);
        btn_jwaez.setAnimation(anim2);
        btn_telwat.setAnimation(anim2);
        btn_leveles.setAnimation(anim2);
        btn_comments.setAnimation(anim2);
        btn_faazoon.setAnimation(anim2);
        btn_moshrkoon.setAnimation(anim2);

        //for linearlayouts
        up.setAnimation(anim3);
        // Each container gets its own loaded Animation instance, separate from the one the buttons
        // share.
        menu_ly.setAnimation(anim1);
        img_ly.setAnimation(anim4);
        //sound
        //اختيار العبارة عشواية من مجموعة عبارات
        Random ran=new Random();
        // nextInt(7) returns 0 to 6 inclusive, one value per case below, so each launch plays
        // exactly one of seven raw clips; for example a draw of 6 plays qurany. Adding a clip
        // means raising the bound and adding a case together.
        int i=ran.nextInt(7);
        switch(i){
            case 0 : {
                // MediaPlayer.create returns an already prepared player, so start can follow
                // immediately with no prepare call.
                mediaPlayer = MediaPlayer.create(this, R.raw.st1);
                mediaPlayer.start();}
                break;

            case 1: {
                mediaPlayer = MediaPlayer.create(this, R.raw.st2);
                mediaPlayer.start();}
                break;

            case 2: {
                mediaPlayer = MediaPlayer.create(this, R.raw.st3);
                mediaPlayer.start();}
                break;

            case 3: {
                mediaPlayer = MediaPlayer.create(this, R.raw.st4);
                mediaPlayer.start();}
                break;

            case 4: {
                mediaPlayer = MediaPlayer.create(this, R.raw.st5);
                mediaPlayer.start();}
                break;
            case 5: {
                mediaPlayer = MediaPlayer.create(this, R.raw.st6);
                mediaPlayer.start();}
                break;
            case 6: {
                mediaPlayer = MediaPlayer.create(this, R.raw.qurany);
                mediaPlayer.start();}
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release stops any clip still playing and frees the player's native resources; the object
        // must not be used after this.
        mediaPlayer.release();
    }

    //click for buttons
    public void btn_home(View view) {
        // Starts a fresh instance of this same screen on top of the current one, so onCreate runs
        // again: animations replay and a new random clip starts, while the older instance stays
        // below with its own player until it is destroyed.
        Intent intent=new Intent(getApplicationContext(),Start_Index.class);
        startActivity(intent);
    }


    public void btn_eelaan(View view) {

        Intent intent=new Intent(getApplicationContext(),Elaan_page.class);
        startActivity(intent);
    }

    public void btn_cpanel(View view) {
        Intent intent=new Intent(this,Q_cplogin.class);
        startActivity(intent);
    }

    public void btn_about1(View view) {
        Intent intent=new Intent(this,About.class);
        startActivity(intent);
    }

    public void btn_ehdaa(View view) {
        Intent intent=new Intent(this,Ehdaa1.class);
        startActivity(intent);
    }

    public void btn_zwar(View view) {
        Intent intent=new Intent(this,Zwar.class);
        startActivity(intent);
    }

    public void btn_des(View view) {
        Intent intent=new Intent(this,Des.class);
        startActivity(intent);
    }

    public void btn_myapps(View view) {
        // Shows a centered, tinted toast, then opens the developer's store page through an
        // implicit ACTION_VIEW intent handled by whatever app claims that link.
        Toast toast = Toast.makeText(this, "صفحة محبكم ..Example Developer بمتجر قوقل بلاي", Toast.LENGTH_SHORT);
        // parseColor takes #RRGGBB here; the same tint and centering are repeated for the share
        // toast and both exit-dialog toasts.
        toast.getView().setBackgroundColor(Color.parseColor("#e6d6b1"));
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
        startActivity(intent);
    }

    public void btn_explainapp(View view) {
        Intent intent=new Intent(this,USER_vedio1.class);
        startActivity(intent);
    }

    public void btn_info(View view) {
        Intent intent=new Intent(this,Info1.class);
        startActivity(intent);
    }

    public void btn_share(View view) {
        Toast toast = Toast.makeText(this, "تسرنا مشاركتك للتطبيق ..جزاك الله خيرا", Toast.LENGTH_SHORT);
        toast.getView().setBackgroundColor(Color.parseColor("#e6d6b1"));
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // Plain-text ACTION_SEND carries a greeting plus the app's store link as EXTRA_TEXT, and
        // the user picks the receiving app.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "مرحبا بك في تطبيق مسابقة أميوط للقرآن الكريم >>>"+"باب خير جاءك فاطرقه فلا تدري أي عمل يدخلك الجنة" + "\n"+ "https://play.google.com/store/apps/details?id=com.SolviRen&hl=ar");
        startActivity(intent);

    }

    public void btn_sendmail(View view) {

        Log.i("send email", "");
        String[] TO = {"suggestions@app.example"};
        String[] CC = {""};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");
        // EXTRA_EMAIL and EXTRA_CC expect String arrays, not single strings, which is why TO and
        // CC are arrays.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_CC, CC);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "مقترح حول تطبيق مسابقة أميوط للقرآن الكريم");
        // The body is a fixed template ending at a prompt, so the user types the suggestion after
        // it.
        emailIntent.putExtra(Intent.EXTRA_TEXT, "تطبيق مسابقة أميوط للقرآن الكريم"+"\n"+"_____________________" +"\n"+"الفاضل مدير تطبيق مسابقة أميوط للقرآن الكريم / السلام عليكم ورحمة الله ...."+"مقترحي إليكم هو : ");
        try {
            // The intent is wrapped in a chooser; if no installed app can take it, the catch shows
            // a long toast instead of letting the exception end the screen.
            startActivity(Intent.createChooser(emailIntent, "send email..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "عذرا لا يوجد تطبيق لارسال ايميل", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Closing is routed through close() so the user confirms first.
     */
    public void btn_close(View view) {
        //الكود الديناميكي للخروج من البرنامج
        close();
    }

    public void close(){
        // Builds a yes or no dialog; either button dismisses it automatically, and only the
        // positive one ends the screen.
        AlertDialog.Builder builder =new AlertDialog.Builder(this);
        builder.setMessage("هل تريد الخروج من التطبيق؟");
        builder.setPositiveButton("نعم" , new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Inside the anonymous listener plain this is the listener, so the activity is
                // named explicitly as the toast's context.
                Toast toast = Toast.makeText(Start_Index.this, "نستودعك الله الذي لا تضيع ودائعه", Toast.LENGTH_SHORT);
                toast.getView().setBackgroundColor(Color.parseColor("#e6d6b1"));
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                // finish ends only this activity; screens beneath it in the back stack, such as
                // earlier copies opened by btn_home, stay open.
                finish();

            }
        });
        builder.setNegativeButton("لا" ,new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining only shows a welcome toast; the screen stays as it was.
                Toast toast = Toast.makeText(Start_Index.this, "مرحبا بك دوما ", Toast.LENGTH_SHORT);
                toast.getView().setBackgroundColor(Color.parseColor("#e6d6b1"));
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

            }
        });
        AlertDialog alertDialog =builder.create();
        alertDialog .show();
    }

    public void btn_mokdemah(View view) {
        Intent intent=new Intent(this,Mokdemah.class);
        startActivity(intent);
    }

    public void btn_tsjeel(View view) {
        Intent intent=new Intent(this,Tsjeel.class);
        startActivity(intent);
    }

    public void btn_shroot(View view) {
        Intent intent=new Intent(this,Shroot.class);
        startActivity(intent);
    }

    public void btn_sheekali(View view) {
        Intent intent=new Intent(this,Sheekali.class);
        startActivity(intent);
    }

    public void btn_contactus(View view) {
        // Uses the application context rather than the activity; btn_contactus1 below does the
        // same and opens the same screen.
        Intent intent=new Intent(getApplicationContext(),Contact_us.class);
        startActivity(intent);
    }

    public void btn_jwaez(View view) {
        Intent intent=new Intent(this,Jwaez.class);
        startActivity(intent);
    }

    public void btn_leveles(View view) {
        Intent intent=new Intent(this,Leveles.class);
        startActivity(intent);
    }

    public void btn_comments(View view) {
        Intent intent=new Intent(this,Comments.class);
        startActivity(intent);
    }

    /**
     * Same target as btn_about1, so both about buttons lead to one screen.
     */
    public void btn_about2(View view) {
        Intent intent=new Intent(this,About.class);
        startActivity(intent);
    }

    public void btn_faazoon(View view) {
        Intent intent=new Intent(this,Faazoon1.class);
        startActivity(intent);
    }

    public void btn_moshrkoon(View view) {
        // Opens Tsjeel_show, the screen listing registrations, rather than a screen named after
        // this button.
        Intent intent=new Intent(this,Tsjeel_show.class);
        startActivity(intent);
    }

    public void btn_telwat(View view) {
        Intent intent=new Intent(this,Telwat.class);
        startActivity(intent);
    }

    public void btn_contactus1(View view) {

        Intent intent=new Intent(getApplicationContext(),Contact_us.class);
        startActivity(intent);
    }
}
