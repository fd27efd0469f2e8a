/*
 * Shows one record passed in through the launching Intent's extras and offers four ways to act on
 * it. onCreate reads six strings from the extras, keeps them in fields and shows each in its
 * matching TextView. The four public handlers then read those same fields to open a dialer, an SMS
 * composer, an email chooser or a plain-text share, so they depend on onCreate having filled the
 * fields first. Each handler takes a single View argument, the signature a layout's onClick
 * attribute binds to.
 */
package com.SolviRen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class Popup_Data_otlb_eg_cp extends AppCompatActivity {
    /**
     * Display views; each pairs with the capitalised String field of the same name on the next
     * line.
     */
    TextView moshtrek_code,hefz_level,moshtrek_name,betaqh_num,jwal,email;
    /**
     * Filled once in onCreate and read later by every handler; a key absent from the extras leaves
     * its field null, since Bundle.getString returns null for missing keys.
     */
    String Moshtrek_code,Hefz_level,Moshtrek_name,Betaqh_num,Jwal,Email;
    Button btn_email,share_alldata,btn_call1,btn_msg1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup__data_otlb_eg_cp);

        moshtrek_code =(TextView)findViewById(R.id.moshtrek_code);
        hefz_level =(TextView)findViewById(R.id.hefz_level);
        moshtrek_name =(TextView)findViewById(R.id.moshtrek_name);
        betaqh_num =(TextView)findViewById(R.id.betaqh_num);
        jwal =(TextView)findViewById(R.id.jwal);
        email =(TextView)findViewById(R.id.email);
        btn_email =(Button)findViewById(R.id.btn_email);
        share_alldata =(Button)findViewById(R.id.share_alldata);
        btn_call1 =(Button)findViewById(R.id.btn_call1);
        btn_msg1 =(Button)findViewById(R.id.btn_msg1);


        // The sender must put all six values under these exact lowercase keys, e.g.
        // "moshtrek_code" and "jwal".
        Bundle bundle=getIntent().getExtras();

        Moshtrek_code = bundle.getString("moshtrek_code");
        Hefz_level = bundle.getString("hefz_level");
        Moshtrek_name = bundle.getString("moshtrek_name");
        Betaqh_num = bundle.getString("betaqh_num");
        Jwal = bundle.getString("jwal");
        Email = bundle.getString("email");


        moshtrek_code.setText(Moshtrek_code);
        hefz_level.setText(Hefz_level);
        moshtrek_name.setText(Moshtrek_name);
        betaqh_num.setText(Betaqh_num);
        jwal.setText(Jwal);
        email.setText(Email);
    }

    public void btn_call1(View v){
        // Jwal becomes the dial target, e.g. "0123" gives "tel:0123"; ACTION_DIAL only opens the
        // dialer with the number filled in and does not place the call.
        String number = "tel:" + Jwal;
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
        // startActivity throws ActivityNotFoundException when no installed app handles the intent;
        // catching it shows a long toast instead of crashing.
        try {
            startActivity(callIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),"NOT FOUNDED",Toast.LENGTH_LONG).show();
        }
    }

    public void btn_msg1(View v){
        // ACTION_VIEW with an sms: URI opens a messaging app addressed to Jwal, and the "sms_body"
        // extra pre-fills the text, which ends with Moshtrek_code after a newline.
        Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW);
        String smsBody = "تم تسجيل اشتراكك بتطبيق مسابقة أميوط للقرآن الكريم"+"\n"+" برقم كود : "+Moshtrek_code;
        Uri smsUri = Uri.parse("sms:"+Jwal);
        smsIntent.setData(smsUri);
        smsIntent.putExtra("sms_body",smsBody);
        try {
            this.startActivity(smsIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),"NOT FOUNDED",Toast.LENGTH_LONG).show();
        }
    }

    public void btn_email(View v){

        String body = "السلام عليكم ورحمة الله ....تم تسجيل بياناتكم بتطبيق مسابقة أميوط للقرآن الكريم بكود رقم  : "+Moshtrek_code;
        Log.i("send email", "");

        // The recipient array holds the single address Email, and the CC array holds one empty
        // string.
        String[] TO = {Email};
        String[] CC = {""};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_CC, CC);
        // The subject ends with Moshtrek_name, and the text puts the code line between two
        // underscore separator lines before a closing paragraph.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "رسالة إليك من تطبيق مسابقة أميوط للقرآن الكريم يا :"+Moshtrek_name);
        emailIntent.putExtra(Intent.EXTRA_TEXT,"تطبيق مسابقة أميوط للقرآن الكريم"+"\n"+"_____________________"+"\n"+body+"\n"+"_____________________"+"\n"+"سيتم التواصل معكم لابلاغكم بموعد ومكان الاختبار إن شاء الله نسأل الله لنا ولكم التوفيق والسداد ...محبيكم في تطبيق مسابقة أميوط للقرآن الكريم");
        try {
            // createChooser makes the user pick a sending app each time; if none can be shown, an
            // Arabic toast replaces the crash.
            startActivity(Intent.createChooser(emailIntent, "send email..."));
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,"عذرا لا يوجد تطبيق لارسال ايميل",Toast.LENGTH_LONG).show();
        }
    }

    public void share_alldata(View v){
        // Builds one block listing code, name, Betaqh_num, Jwal and Email, separated by underscore
        // lines and followed by closing lines.
        String body = "كود المشترك في التطبيق :"+Moshtrek_code+"\n _____________________"+"\n اسم المشترك  : \n "+Moshtrek_name+"\n _____________________"+"\n رقم بطاقة المشترك  : \n "+Betaqh_num+"\n _____________________"+"\n التواصل مع المشترك: \n جوال 1: "+Jwal+"\n"+" بريد الكتروني: "+Email+"\n _____________________"+"\n شاكرين لكم كريم تعاونكم معنا\n (جعلنا الله وإياكم من أهل القرآن وخاصته)\n _____________________"+"\n مع تحيات : محبيكم في تطبيق مسابقة أميوط للقرآن الكريم"+"\n https://play.google.com/store/apps/details?id=com.SolviRen&hl=ar";
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "تطبيق مسابقة أميوط للقرآن الكريم"+"\n"+" السلام عليكم ..هذا باب من أبواب الخير يوفره لك تطبيق مسابقة أميوط للقرآن الكريم "+"\n_____________________\n"+body);

        // Started without createChooser, so the system's normal resolution for ACTION_SEND text
        // decides which app handles it.
        startActivity(share);
    }

}
