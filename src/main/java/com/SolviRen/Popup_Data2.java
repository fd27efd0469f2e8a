/*
 * Shows three values passed as Intent extras (mareed_Name, eelaan_faselah1 and mareed_phone) and
 * offers dialing, an SMS draft or a plain-text share built from them. onCreate copies the extras
 * into those fields before any button handler runs, and all three handlers read them. The extra
 * keys end in 1, unlike the view ids, so the sending screen must use exactly those suffixed keys.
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

public class Popup_Data2 extends AppCompatActivity {

    TextView eelaan_mareed_name,eelaan_faselah,eelaan_twasol_phone;
    Button btn_call1,btn_msg1,share_alldata;
    /**
     * Filled only in onCreate and shared by the handlers below.
     */
    String mareed_Name,eelaan_faselah1,mareed_phone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup__data2);

        //TextView
        eelaan_mareed_name=(TextView)findViewById(R.id.eelaan_mareed_name);
        eelaan_twasol_phone=(TextView)findViewById(R.id.eelaan_twasol_phone);
        eelaan_faselah=(TextView)findViewById(R.id.eelaan_faselah);


        //Button
        btn_call1=(Button)findViewById(R.id.btn_call1);
        btn_msg1=(Button)findViewById(R.id.btn_msg1);
        share_alldata=(Button)findViewById(R.id.share_alldata);

        //Get Item Data
        Bundle extras = getIntent().getExtras();
        mareed_Name=extras.getString("eelaan_mareed_name1");
        eelaan_faselah1=extras.getString("eelaan_faselah1");
        mareed_phone=extras.getString("eelaan_twasol_phone1");

        //set data
        eelaan_mareed_name.setText(mareed_Name);
        eelaan_faselah.setText(eelaan_faselah1);
        eelaan_twasol_phone.setText(mareed_phone);

    }
    /**
     * Opens the dialer with mareed_phone filled in without placing the call; a toast appears if no
     * app can handle ACTION_DIAL.
     */
    public void btn_call1(View v){

        try {
            Intent callintent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mareed_phone));
            startActivity(callintent);
        }catch (ActivityNotFoundException e){
            Toast.makeText(getApplicationContext(),"NOT FOUNDED",Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Opens a messaging app addressed to mareed_phone through an sms: URI, pre-filling the Arabic
     * text with mareed_Name and eelaan_faselah1 inserted; a missing handler is reported by a
     * toast.
     */
    public void btn_msg1(View v){

        Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW);
        String sms = "السلام عليكم ورحمة الله\n" +
                "أخي الكريم هذه الرسالة مرسلة إليك عبر تطبيق بنك الدم الإلكتروني \n" +
                " الذي نشرت به إعلان عاجل للتبرع بالدم للحالة : "+mareed_Name+"\n"+
                "والمحتاج لفصيلة دم :"+eelaan_faselah1+
                "\nنرجو منك التكرم بالتواصل مع هذا الرقم المرسل إليك منه هذه الرسالة";
        smsIntent.setData(Uri.parse("sms:" + mareed_phone));
        smsIntent.putExtra("sms_body", sms);
        try {
            startActivity(smsIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),"NOT FOUNDED",Toast.LENGTH_LONG).show();
        }




    }

    /**
     * Builds the shared text from the name, eelaan_faselah1 and the phone between separator lines,
     * then prepends a heading and offers it through ACTION_SEND as text/plain.
     */
    public void share_alldata(View v){
        String share_alldata="السلام عليكم ..تحتاج هذه الحالة لنقل دم عاجل\n" +
                " اسم المريض صاحب الإعلان بالتطبيق:"+mareed_Name+"\n"+
                " فصيلة الدم :"+eelaan_faselah1+"\n"+" \n _____________________\n " +
                " التواصل عبر هذا الرقم : \n "+mareed_phone+
                "\n _____________________\n مع تحيات : محبيكم في تطبيق بنك الدم الإلكتروني\n ";
        Intent msg = new Intent(Intent.ACTION_SEND);
        msg.setType("text/plain");
        msg.putExtra(Intent.EXTRA_TEXT, "تطبيق بنك الدم الإلكتروني\n" +
                "_____________________\n"+
                share_alldata);
        startActivity(msg);
    }

}
