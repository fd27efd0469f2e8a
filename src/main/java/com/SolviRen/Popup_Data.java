/*
 * Shows a name and two phone numbers handed over as Intent extras, and lets the user dial either
 * number, open an SMS draft to either one, or share all three as plain text. onCreate must run
 * first, because it copies the extras into Name, phone1 and phone2, which every button handler
 * then reads. The handlers take a View, the signature Android uses for click methods named in a
 * layout.
 */
package com.SolviRen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class Popup_Data extends AppCompatActivity {

    TextView motberaa_name,motberaa_jwal1,motberaa_jwal2;
    Button btn_call1,btn_call2,btn_msg1,btn_msg2,share_alldata;
    /**
     * Set once in onCreate from the extras and only read afterwards by the handlers.
     */
    String Name,phone1,phone2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup__data);


        //TextView
        motberaa_name=(TextView)findViewById(R.id.motberaa_name);
        motberaa_jwal1=(TextView)findViewById(R.id.motberaa_jwal1);
        motberaa_jwal2=(TextView)findViewById(R.id.motberaa_jwal2);

        //Button
        btn_call1=(Button)findViewById(R.id.btn_call1);
        btn_call2=(Button)findViewById(R.id.btn_call2);
        btn_msg1=(Button)findViewById(R.id.btn_msg1);
        btn_msg2=(Button)findViewById(R.id.btn_msg2);
        share_alldata=(Button)findViewById(R.id.share_alldata);

        //Get Item Data
        Bundle extras = getIntent().getExtras();
        Name=extras.getString("motberaa_name");
        phone1=extras.getString("motberaa_jwal1");
        phone2=extras.getString("motberaa_jwal2");

        //set data
        motberaa_name.setText(Name);
        motberaa_jwal1.setText(phone1);
        motberaa_jwal2.setText(phone2);

    }

    /**
     * ACTION_DIAL only opens the dialer with phone1 filled in and leaves placing the call to the
     * user; the catch shows a toast when no installed app handles the intent.
     */
    public void btn_call1(View v){

        try {
            Intent callintent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone1));
            startActivity(callintent);
        }catch (ActivityNotFoundException e){
            Toast.makeText(getApplicationContext(),"NOT FOUNDED",Toast.LENGTH_LONG).show();
        }

    }

    /**
     * ACTION_VIEW on an sms: URI opens a messaging app addressed to phone1, e.g. phone1 "0500"
     * gives sms:0500, and the sms_body extra pre-fills the fixed Arabic text with Name inserted;
     * the user still sends it.
     */
    public void btn_msg1(View v){

        Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW);
        String sms = "السلام عليكم ورحمة الله\n" +
                "أخي الكريم هذه الرسالة مرسلة إليك عبر تطبيق بنك الدم الإلكتروني \n" +
                " والذي أنت مسجل به باسم : "+Name+"\n"+
                "حيث نحتاج تبرعك إن أمكن لحالة طارئة\n" +
                "نرجو منك التكرم بالتواصل مع هذا الرقم المرسل إليك منه هذه الرسالة وجزاك الله خيراً";
        smsIntent.setData(Uri.parse("sms:" + phone1));
        smsIntent.putExtra("sms_body", sms);
        try {
            startActivity(smsIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),"NOT FOUNDED",Toast.LENGTH_LONG).show();
        }



    }

    /**
     * Same as btn_call1 but dials phone2.
     */
    public void btn_call2(View v){

        try {
            Intent callintent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone2));
            startActivity(callintent);
        }catch (ActivityNotFoundException e){
            Toast.makeText(getApplicationContext(),"NOT FOUNDED",Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Same draft text as btn_msg1 but addressed to phone2, so the two copies of the text must be
     * kept in step by hand.
     */
    public void btn_msg2(View v){
        Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW);
        String sms = "السلام عليكم ورحمة الله\n" +
                "أخي الكريم هذه الرسالة مرسلة إليك عبر تطبيق بنك الدم الإلكتروني \n" +
                " والذي أنت مسجل به باسم : "+Name+"\n"+
                "حيث نحتاج تبرعك إن أمكن لحالة طارئة\n" +
                "نرجو منك التكرم بالتواصل مع هذا الرقم المرسل إليك منه هذه الرسالة وجزاك الله خيراً";
        smsIntent.setData(Uri.parse("sms:" + phone2));
        smsIntent.putExtra("sms_body", sms);
        try {
            startActivity(smsIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),"NOT FOUNDED",Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Joins Name, phone1 and phone2 between separator lines, prepends a heading line, and sends it
     * as ACTION_SEND with type text/plain, which lets the system offer any app that accepts shared
     * text.
     */
    public void share_alldata(View v){
   String share_alldata="السلام عليكم ..وجدت لك بيانات هذا المتبرع لفصيلة الدم التي تحتاج إليها\n اسم المتبرع في التطبيق:"+Name+"\n" +
           " _____________________\n "+
           "أرقام التواصل  : \n رقم 1 :"+phone1+"\n"+
           " رقم 2 : "+phone2+
           "\n _____________________\n مع تحيات : محبيكم في تطبيق بنك الدم الإلكتروني\n ";
        Intent msg = new Intent(Intent.ACTION_SEND);
        msg.setType("text/plain");
        msg.putExtra(Intent.EXTRA_TEXT, "تطبيق بنك الدم الإلكتروني\n" +
                "_____________________\n"+
                share_alldata);
        startActivity(msg);



    }

}
