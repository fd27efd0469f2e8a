/*
 * Collects a registration form, checks its required fields and posts it to the server as a
 * Tsjeel_send request. onCreate binds the views, applies the asset fonts, fills the level spinner
 * through hefz_level() and makes the date field open a picker that writes its text. The two public
 * View-taking methods, btn_send_data and btn_code, are button handlers; both rely on onCreate
 * having bound moshtrek_code, and btn_send_data also needs the spinner filled. A successful reply
 * opens Tsjeel_show, while each failure path shows a toast and keeps the user on this screen.
 */
package com.SolviRen;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class Tsjeel extends AppCompatActivity {
    /**
     * Text fields are bound in onCreate; btn_send_data reads each one as a string at send time, so
     * edits made up to the tap are what get sent.
     */
    EditText id, tsjeel_tareekh, moshtrek_name, betaqh_num, jwal, email, mohafzah, welayah, onwan, molahzat;
    EditText moshtrek_code;
    /**
     * This field shares its name with the hefz_level() method, which is legal in Java; the method
     * assigns and fills this spinner, and the text of its selected item is sent as the level.
     */
    Spinner hefz_level;
    Typeface myfonts1;
    Typeface myfonts2;
    Typeface myfonts3;
    TextView onwan1, onwan2, onwan3, onwan4;
    Button btn_code, btn_send_data;
    ArrayList<listitem_Tsjeel> listitemes = new ArrayList<>();
    /**
     * Created on the first send and then reused for later sends from this activity, so repeated
     * taps share one queue.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tsjeel);

        id = (EditText) findViewById(R.id.id);
        moshtrek_code = (EditText) findViewById(R.id.moshtrek_code);
        tsjeel_tareekh = (EditText) findViewById(R.id.tsjeel_tareekh);
        moshtrek_name = (EditText) findViewById(R.id.moshtrek_name);
        betaqh_num = (EditText) findViewById(R.id.betaqh_num);
        jwal = (EditText) findViewById(R.id.jwal);
        email = (EditText) findViewById(R.id.email);
        mohafzah = (EditText) findViewById(R.id.mohafzah);
        welayah = (EditText) findViewById(R.id.welayah);
        onwan = (EditText) findViewById(R.id.onwan);
        molahzat = (EditText) findViewById(R.id.molahzat);

        onwan1 = (TextView) findViewById(R.id.onwan1);
        onwan2 = (TextView) findViewById(R.id.onwan2);
        onwan3 = (TextView) findViewById(R.id.onwan3);
        onwan4 = (TextView) findViewById(R.id.onwan4);

        btn_code = findViewById(R.id.btn_code);
        btn_send_data = findViewById(R.id.btn_send_data);

        // The three typefaces are read from the app's assets under fonts/ when the screen is
        // created; the file names must match the asset files exactly, spaces included.
        myfonts1 = Typeface.createFromAsset(getAssets(), "fonts/Mohamedamer_EBN-ELNILE_0.ttf");
        myfonts2 = Typeface.createFromAsset(getAssets(), "fonts/Mohammad Laha_0.ttf");
        myfonts3 = Typeface.createFromAsset(getAssets(), "fonts/mohammad bold art 1_0.ttf");

        onwan1.setTypeface(myfonts1);

        onwan2.setTypeface(myfonts3);
        onwan3.setTypeface(myfonts3);
        onwan4.setTypeface(myfonts3);
        btn_send_data.setTypeface(myfonts1);
        btn_code.setTypeface(myfonts1);
        // Must run before any send, since btn_send_data reads the spinner's selection and
        // hefz_level() is what binds and fills it.
        hefz_level();

    // Today's date is read once here and captured by the listener, so the picker always opens on
    // the date the screen was created, not on a date picked earlier.
    final Calendar c = Calendar.getInstance();
    final  int  yaer = c.get(Calendar.YEAR);
    int month = c.get(Calendar.MONTH);
    int date = c.get(Calendar.DAY_OF_MONTH);
        tsjeel_tareekh = findViewById(R.id.tsjeel_tareekh);
        // Tapping the date field opens the picker, and a chosen date replaces whatever text the
        // field held.
        tsjeel_tareekh.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The result is written without zero padding: year Y, month index 2 and day 5 give
            // "Y-3-5".
            DatePickerDialog datePickerDialog = new DatePickerDialog(Tsjeel.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    // the picker reports months starting at 0
                    tsjeel_tareekh.setText(year + "-" + (month + 1) + "-" + day);
                }
            }, yaer, month, date);

            datePickerDialog.setTitle("اختر التاريخ");
            datePickerDialog.show();
        }
    });
}


    /**
     * Handler for the send button, with the public void one-View signature Android needs for a
     * layout onClick handler. It fills in a code if none was given, reads all twelve fields, stops
     * at the first failed check with a centred toast, and otherwise queues the POST. The checks
     * run in the order date, level, name, mobile, governorate, city, address; id, card number,
     * email and notes may be empty.
     */
    public void btn_send_data (View view){
        // a code made with the code button is the one sent
        if (moshtrek_code.getText().toString().equals("")) moshtrek_code.setText(makeRandonCode(4));
        // Values are captured into final locals, so the request built below carries exactly what
        // the fields held at this moment.
        final String str_id = id.getText().toString();
        final String str_moshtrek_code = moshtrek_code.getText().toString();
        final String str_tsjeel_tareekh = tsjeel_tareekh.getText().toString();
        final String str_hefz_level = hefz_level.getSelectedItem().toString();
        final String str_moshtrek_name = moshtrek_name.getText().toString();
        final String str_betaqh_num = betaqh_num.getText().toString();
        final String str_mohafzah = mohafzah.getText().toString();
        final String str_welayah = welayah.getText().toString();
        final String str_onwan = onwan.getText().toString();
        final String str_jwal = jwal.getText().toString();
        final String str_email = email.getText().toString();
        final String str_molahzat = molahzat.getText().toString();


        // Each failing check shows one toast with a fixed background colour, centred on screen,
        // and skips the remaining checks and the request.
        if (str_tsjeel_tareekh.equals("")) {

            Toast toast = Toast.makeText(this, "اختر التاريخ", Toast.LENGTH_SHORT);
            View view1 = toast.getView();
            view1.setBackgroundColor(Color.parseColor("#e6d6b1"));
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

        } else if (str_hefz_level == "اختر المستوى") {

            Toast toast = Toast.makeText(this, "يجب اختيار المرحلة", Toast.LENGTH_SHORT);
            View view1 = toast.getView();
            view1.setBackgroundColor(Color.parseColor("#e6d6b1"));
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();


        } else if (str_moshtrek_name.equals("")) {

            Toast toast = Toast.makeText(this, "اكتب اسمك بالكامل", Toast.LENGTH_SHORT);
            View view1 = toast.getView();
            view1.setBackgroundColor(Color.parseColor("#e6d6b1"));
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

        } else if (str_jwal.equals("")) {

            Toast toast = Toast.makeText(this, "اكتب رقم موبايلك", Toast.LENGTH_SHORT);
            View view1 = toast.getView();
            view1.setBackgroundColor(Color.parseColor("#e6d6b1"));
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

        } else if (str_mohafzah.equals("")) {

            Toast toast = Toast.makeText(this, "يجب كتابة المحافظة", Toast.LENGTH_SHORT);
            View view1 = toast.getView();
            view1.setBackgroundColor(Color.parseColor("#e6d6b1"));
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();


        } else if (str_welayah.equals("")) {

            Toast toast = Toast.makeText(this, "يجب كتابة مدينة/مركز", Toast.LENGTH_SHORT);
            View view1 = toast.getView();
            view1.setBackgroundColor(Color.parseColor("#e6d6b1"));
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();


        } else if (str_onwan.equals("")) {

            Toast toast = Toast.makeText(this, "اكتب عنوانك السكني", Toast.LENGTH_SHORT);
            View view1 = toast.getView();
            view1.setBackgroundColor(Color.parseColor("#e6d6b1"));
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();


        }else {

            // Runs when the server answers. The body must be a JSON object with a boolean
            // "success": true shows a confirmation and opens Tsjeel_show, while false, a missing
            // key or a body that is not JSON all end in the same error toast.
            Response.Listener<String> responseListner = new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {

                        JSONObject jsonResponse = new JSONObject(response);
                        boolean success = jsonResponse.getBoolean("success");
                        if (success) {
                            Toast.makeText(Tsjeel.this, "تم ارسال البيانات بنجاح", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(Tsjeel.this, Tsjeel_show.class);
                            startActivity(intent);
                        } else {

                            Toast.makeText(Tsjeel.this , "لم يتم ارسال البيانات ..هناك خطأ!!" , Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(Tsjeel.this , "لم يتم ارسال البيانات ..هناك خطأ!!" , Toast.LENGTH_LONG).show();
                    }

                }
            };
            // Network or HTTP failures reported by Volley end in the same error toast as a false
            // "success".
            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(Tsjeel.this , "لم يتم ارسال البيانات ..هناك خطأ!!" , Toast.LENGTH_LONG).show();
                }
            };
            // The argument order must match the Tsjeel_send constructor, which maps each position
            // to a fixed POST key.
            Tsjeel_send tsjeel_send = new Tsjeel_send (str_id,str_moshtrek_code,str_tsjeel_tareekh,str_hefz_level,str_moshtrek_name,str_betaqh_num,str_mohafzah,str_welayah,str_onwan,str_jwal,str_email,str_molahzat,responseListner,errorListener);
            if (requestQueue == null) requestQueue = Volley.newRequestQueue(Tsjeel.this);
            requestQueue.add(tsjeel_send);
            // Shown as soon as the request is queued and before any reply, so the user sees it
            // even when the send later fails.
            Toast.makeText(this , "تم ارسال الطلب" , Toast.LENGTH_LONG).show();



        }


    }
        /**
         * Handler for the code button; it always replaces the field's text with a fresh
         * 4-character code, even when one is already there.
         */
        public void btn_code (View view){
        moshtrek_code.setText(makeRandonCode(4));

        }

        /**
         * Builds a code by drawing length characters independently from the 36 upper-case letters
         * and digits. For example, length 4 gives one of 36^4 = 1,679,616 strings, and length 0
         * returns an empty string.
         */
        private String makeRandonCode ( int length){
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder builder = new StringBuilder();
        char [] letter_list = letters.toCharArray();
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            builder.append(letter_list[random.nextInt(letter_list.length)]);
        }
        return builder.toString();
    }

    /**
     * Binds the spinner field and fills it with six fixed levels. Position 0 holds the prompt text
     * that btn_send_data compares the selection with, so a new form starts on the prompt.
     */
    public void hefz_level(){


        String [] levels = { "اختر المستوى","مستوى تمهيدي","مستوى أول (أ)", "مستوى ثان(ب)", "مستوى ثالث(ج)", "مستوى رابع(د)"};
        ArrayAdapter <CharSequence> arrayAdapter = new ArrayAdapter <CharSequence> (this , android.R.layout.simple_spinner_item , levels );
        hefz_level = (Spinner) findViewById(R.id.hefz_level);
        hefz_level.setAdapter(arrayAdapter);

    }


}
