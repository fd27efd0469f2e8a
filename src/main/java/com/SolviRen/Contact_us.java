/*
 * Contact screen whose click handlers each build an implicit intent: dial or text one of two fixed
 * numbers, compose a suggestion email, share the displayed contact details as plain text, or open
 * the web site in a browser. onCreate binds the views, and share_alldata later reads the text of
 * four of them, so those lookups must run before any share. The call, message and email handlers
 * catch ActivityNotFoundException and show a toast when no app can take the intent.
 */
package com.SolviRen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class Contact_us extends AppCompatActivity {

    /**
     * The text shown in these four views is what share_alldata copies into the shared message, so
     * editing their layout text changes what users share.
     */
    TextView site, jwal1, jwal2, email;
    Button btn_call1, btn_msg1, btn_call2, btn_msg2, share_alldata;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        // Only the TextView lookups are read again later; the click handlers below take a View
        // parameter and do not use the Button fields bound here.
        site = (TextView) findViewById(R.id.site);
        jwal1 = (TextView) findViewById(R.id.jwal1);
        jwal2 = (TextView) findViewById(R.id.jwal2);
        email = (TextView) findViewById(R.id.email);
        btn_call1 = (Button) findViewById(R.id.btn_call1);
        btn_call2 = (Button) findViewById(R.id.btn_call2);
        btn_msg1 = (Button) findViewById(R.id.btn_msg1);
        btn_msg2 = (Button) findViewById(R.id.btn_msg2);
        share_alldata = (Button) findViewById(R.id.share_alldata);




    }

    //الأتصال
    public void btn_call1(View view) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still presses
        // call, so no call permission is involved.
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + "+15550100001"));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "NOT FOUNDED", Toast.LENGTH_LONG).show();
        }
    }

    //رسالة
    public void btn_msg1(View view) {
        // An sms: URI with ACTION_VIEW opens a messaging app addressed to the number, and the
        // sms_body extra carries the prefilled greeting; the try wraps only startActivity, the one
        // step that throws ActivityNotFoundException.
        Intent msg= new Intent(Intent.ACTION_VIEW);
        msg.setData(Uri.parse("sms:"+"+15550100001"));
        msg.putExtra("sms_body","السلام عليكم ورحمة الله\n");
        try {
            startActivity(msg);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),"NOT FOUNDED",Toast.LENGTH_LONG).show();
        }
    }
    //الأتصال
        public void btn_call2(View view) {
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + "+15550100002"));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), "NOT FOUNDED", Toast.LENGTH_LONG).show();
            }
        }

    //رسالة
    public void btn_msg2(View view) {
        Intent msg= new Intent(Intent.ACTION_VIEW);
        msg.setData(Uri.parse("sms:"+"+15550100002"));
        msg.putExtra("sms_body","السلام عليكم ورحمة الله\n");
        try {
            startActivity(msg);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),"NOT FOUNDED",Toast.LENGTH_LONG).show();
        }
    }




    //ارسال ايميل
    public void send_mail(View view) {
        Log.i("send email", "");
        String[] TO = {"contact@app-site.example"}; // ايميل المرسل اليه

        String[] CC = {""}; //نسخة
        // The recipient and subject go in as standard extras, and createChooser below makes the
        // system list the apps that accept a text/plain send, under the given title.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_CC, CC);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "مقترح حول تطبيق بنك الدم الإلكتروني");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "تطبيق بنك الدم الإلكتروني" + "\n" + "_____________________" + "\n" +

                " السلام عليكم ورحمة الله ....مقترحي إليكم هو : ");

        try {
            startActivity(Intent.createChooser(emailIntent, "send email..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(Contact_us.this, "عذرا لا يوجد تطبيق لارسال ايميل", Toast.LENGTH_LONG).show();
        }
    }





    //مشاركة بيانات التواصل
    public void share_alldata(View view) {

        // The message is built from the current text of jwal1, jwal2, site and email at click
        // time, so it reflects whatever those views display, and the fixed header is prepended
        // once more in EXTRA_TEXT below.
        String text = "السلام عليكم ..هذه بيانات التواصل مع إدارة تطبيق بنك الدم الإلكتروني\n \n" +
                " _____________________\n" +
                " أرقام التواصل  : \n" +
                " رقم 1 :" + jwal1.getText().toString() +
                "\n رقم 2 : " + jwal2.getText().toString() +
                "\n موقع إلكتروني : " + site.getText().toString() +
                "\n بريد إلكتروني : " + email.getText().toString() +
                "\n _____________________\n" +
                " مع تحيات : محبيكم في تطبيق بنك الدم الإلكتروني\n ";

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "تطبيق بنك الدم الإلكتروني" + "\n" + "_____________________" + "\n" + text);
        startActivity(share);
    }






    //الموقع
    public void site(View view) {
        Toast toast = Toast.makeText(this, "موقعنا الرسمي -مثال التطبيقات-مثال المؤسسة سابقاً", Toast.LENGTH_SHORT);
        // The toast's own view gets a colored background and is centred on both axes before it is
        // shown; the browser intent then starts at once, so the toast appears over the launch.
        toast.getView().setBackgroundColor(Color.parseColor("#ff5e5b"));
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
        Intent toUrl=new Intent(Intent.ACTION_VIEW);
        Uri address=Uri.parse("http://www.app-site.example");
        toUrl.setData(address);
        startActivity(toUrl);
    }
}
