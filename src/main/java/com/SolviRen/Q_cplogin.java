/*
 * Guards entry to Q_cpanel with a fixed username and password and a five-try limit. onCreate
 * styles the views and routes the button click to validat, which reads the two fields at click
 * time. A match shows a centred toast and starts Q_cpanel; each mismatch lowers counter and
 * reports the attempt number, and at zero the button is disabled. counter belongs to the activity
 * instance, so it starts at 5 again whenever the activity is recreated.
 */
package com.SolviRen;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Q_cplogin extends AppCompatActivity {
    private EditText User_Name, Password;
    private Button Login;
    private TextView info1, info2;
    /**
     * Attempts left; the hint text in onCreate and the 5 - counter arithmetic in validat both
     * assume it starts at 5.
     */
    private int counter = 5;
    Typeface myfonts1,myfonts2,myfonts3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_cplogin);

        User_Name = (EditText)findViewById(R.id.User_Name);
        Password = (EditText)findViewById(R.id.Password);
        Login = (Button)findViewById(R.id.Login);
        info1 = (TextView)findViewById(R.id.info1);
        info2 = (TextView)findViewById(R.id.info2);

        myfonts1 = Typeface.createFromAsset(getAssets(), "fonts/Mohammad Laha_0.ttf");
        myfonts2 = Typeface.createFromAsset(getAssets(), "fonts/mohammad bold art 1_0.ttf");
        myfonts3 = Typeface.createFromAsset(getAssets(), "fonts/Mohamedamer_EBN-ELNILE_0.ttf");
        info1.setTypeface(myfonts3);
        info2.setTypeface(myfonts3);
        Login.setTypeface(myfonts3);

        info2.setText("لديك فقط  5 محاولات لتسجيل الدخول");

        Login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                validat(User_Name.getText().toString(), Password.getText().toString());
            }
        });
    }

    // Checks the entered credentials; after 5 failed attempts the login button is disabled
    private void validat(String userName, String userPassword){

        // Plain equals on both strings, so the match is case-sensitive and a stray space fails it.
        if ((userName.equals("admin_user")) && (userPassword.equals("<PASSWORD>"))){
            Toast toast = Toast.makeText(this, "مرحباً بك ..تم تسجيل دخولك إلى لوحة التحكم", Toast.LENGTH_SHORT);
            toast.getView().setBackgroundColor(Color.parseColor("#e6d6b1"));
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            // finish is not called, so this login screen stays on the back stack beneath the
            // panel.
            startActivity(new Intent(Q_cplogin.this, Q_cpanel.class));

        }else{
            // Worked example: the first failure takes counter from 5 to 4 and shows attempt 1 (5 -
            // 4); the fifth takes it to 0, and that message is replaced by the denial text while
            // the button is disabled, so no further clicks reach here.
            counter--;
            info2.setText("هذه محاولة التسجيل رقم :" + String.valueOf(5 - counter));

            if (counter == 0){
                info2.setText("عفواً غير مصرح لك بدخول هذا القسم-راسل إدارة التطبيق للحصول على بيانات تسجيل");
                Login.setEnabled(false);
            }
        }

    }
}
