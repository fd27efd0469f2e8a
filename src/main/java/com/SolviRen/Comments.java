/*
 * Shows a list of comments fetched from a server and lets the user post a new one through a form.
 * onCreate wires the views, loads fonts, sets up the date picker, queues a Volley GET whose
 * callback fills listitemes and rebuilds the inner listAdapter, and then fills the country
 * spinner. btn_box_comment swaps the list for the form, btn_code fills a random code, and
 * btn_send_comment validates the fields and queues a New_comment_send request. A successful post
 * restarts the activity, so the list is fetched again. requestQueue is created in onCreate and
 * reused by the send handler.
 */
package com.SolviRen;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Comments extends AppCompatActivity {

    /**
     * Created once in onCreate; the initial fetch and every later send share this single queue.
     */
    RequestQueue requestQueue;
    String url = "http://www.comments-host.example/android/quraan/New_comment_show.php";
    /**
     * Rows are only ever appended, by the fetch callback. The adapter wraps this same list object
     * rather than a copy.
     */
    ArrayList<listitemcomment> listitemes = new ArrayList<>();

    ListView listview;
    ScrollView box_comment ,all_comments;
    Spinner comment_country;
    EditText id , comment_num , comment_name , comment_tareekh , comment_txt;
    TextView onwan1;
    Button btn_box_comment ,btn_send_comment ,btn_code;

    Typeface myfonts1,myfonts2,myfonts3;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);

        // The id field is disabled so it cannot be typed into, but its text is still read and sent
        // with each new comment.
        id = (EditText)findViewById(R.id.id);     id.setEnabled(false);
        listview = (ListView)findViewById(R.id.listView);
        box_comment = (ScrollView) findViewById(R.id.box_comment);
        all_comments = (ScrollView) findViewById(R.id.all_comments);
        comment_num = (EditText)findViewById(R.id.comment_num);
        comment_name = (EditText)findViewById(R.id.comment_name);
        comment_txt = (EditText)findViewById(R.id.comment_txt);
        onwan1 = (TextView)findViewById(R.id.onwan1);
        btn_box_comment = (Button)findViewById(R.id.btn_box_comment);
        btn_send_comment = (Button)findViewById(R.id.btn_send_comment);
        btn_code = (Button)findViewById(R.id.btn_code);
        myfonts1  = Typeface.createFromAsset(getAssets(), "fonts/Mohamedamer_EBN-ELNILE_0.ttf");
        myfonts2  = Typeface.createFromAsset(getAssets(), "fonts/Mohammad Laha_0.ttf");
        myfonts3  = Typeface.createFromAsset(getAssets(), "fonts/mohammad bold art 1_0.ttf");

        onwan1.setTypeface(myfonts1);
        btn_box_comment.setTypeface(myfonts1);
        btn_send_comment.setTypeface(myfonts1);
        btn_code.setTypeface(myfonts1);
        comment_name.setTypeface(myfonts1);
        comment_txt.setTypeface(myfonts1);

        // Today's date is captured once, when the screen is created, and becomes the dialog's
        // starting date on every tap, so a screen left open past midnight still opens on the
        // earlier day.
        final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

        comment_tareekh = (EditText)findViewById(R.id.comment_tareekh);
        comment_tareekh.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Choosing year Y, month index 2 and day 5 stores "Y-3-5"; month and day are not
                // zero-padded, so the text length varies with the date picked.
                DatePickerDialog datePickerDialog = new DatePickerDialog(Comments.this ,
                        new DatePickerDialog.OnDateSetListener() { @Override
                            public void onDateSet(DatePicker view, int year , int monthOfYear , int dayOfMonth) {
                                // monthOfYear is zero-based
                                comment_tareekh.setText(year+"-"+(monthOfYear + 1)+"-"+dayOfMonth);     }
                }, mYear, mMonth, mDay);
                datePickerDialog.setTitle("اختر التاريخ"); datePickerDialog.show();   }
        });    requestQueue= Volley.newRequestQueue(this);

        // The reply must be an object holding a "server_response" array whose entries each carry
        // all seven keys. getString throws JSONException for a missing key, which ends the loop
        // early, keeps the rows already added and shows the load-error toast.
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.GET, url,
                new Response.Listener<JSONObject>() {
                    @Override public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("server_response");
                            for (int c = 0; c < jsonArray.length(); ++c) {
                                JSONObject jo = jsonArray.getJSONObject(c);
                                String idd            = jo.getString("id");
                                String comment_numm   = jo.getString("comment_num");
                                String comment_namee   = jo.getString("comment_name");
                                String comment_countryy   = jo.getString("comment_country");
                                String comment_tareekhh   = jo.getString("comment_tareekh");
                                String comment_txtt   = jo.getString("comment_txt");
                                String comment_Myrepp   = jo.getString("comment_Myrep");
                                listitemes.add(new listitemcomment(idd, comment_numm, comment_namee,
                                        comment_countryy, comment_tareekhh, comment_txtt, comment_Myrepp));
                                // A new adapter is built and set after each row, so a reply with n
                                // entries sets n adapters; every adapter wraps the same
                                // listitemes, so the last one shows all rows.
                                listAllItem();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(Comments.this, "لم يتم تحميل البيانات ..هناك خطأ!!", Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            // Network and server errors are logged and shown, and the list stays as it is.
            @Override public void onErrorResponse(VolleyError error) { Log.e("VOLLEY", "ERROR");
                Toast.makeText(Comments.this, "لم يتم تحميل البيانات ..هناك خطأ!!", Toast.LENGTH_LONG).show();
            }
        });  requestQueue.add(objectRequest);

        // Volley delivers the reply on the main thread, and that delivery cannot run until
        // onCreate returns, so the spinner is filled before any fetch callback runs.
        Country();

    }

    public void listAllItem() { listAdapter adapter= new listAdapter(listitemes);listview.setAdapter(adapter); }
    /**
     * The first entry is a prompt rather than a country and the last is a catch-all. The spinner
     * is looked up here rather than with the other views, so comment_country stays null until this
     * method runs.
     */
    public void Country(){
        String[] country ={ "اختر بلدك",
                        "مصر",
                        "السعودية",
                        "السودان",
                        "سلطنة عمان",
                        "العراق",
                        "اليمن",
                        "الإمارات",
                        "قطر",
                        "البحرين",
                        "الكويت",
                        "سوريا",
                        "لبنان",
                        "الأردن",
                        "فلسطين",
                        "ليبيا",
                        "تونس",
                        "الجزائر",
                        "المغرب",
                        "موريتانيا",
                        "الصومال",
                        "جيبوتي",
                        "جزر القمر",
                        "أخرى"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item,country);
        comment_country = (Spinner) findViewById(R.id.comment_country);
        comment_country.setAdapter(adapter);
    }
    /**
     * Fields are checked in the order name, country, date, text, and the first empty one stops the
     * send with a centred toast; the code field is never checked because it was filled just above.
     */
    public void btn_send_comment(View view){
        // An empty code field gets a fresh four-character code before the fields are read, so a
        // code made with the code button is the one sent.
        if (comment_num.getText().toString().equals("")) this.comment_num.setText(this.makeRandonCode(4));
        String id1            = id.getText().toString();
        String comment_num1     = comment_num.getText().toString();
        String comment_name1    = comment_name.getText().toString();
        String comment_country1 = comment_country.getSelectedItem().toString();
        String comment_tareekh1 = comment_tareekh.getText().toString();
        String comment_txt1     = comment_txt.getText().toString();
        if (comment_name1.equals("")){
            Toast toast = Toast.makeText(this, "اكتب اسمك ", Toast.LENGTH_SHORT);
            toast.getView().setBackgroundColor(Color.parseColor("#1fc2be")); toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0, 0);
            toast.show(); return; }
        if (comment_country1==("اختر بلدك")){
            Toast toast = Toast.makeText(this, "يجب اختيار بلدك", Toast.LENGTH_SHORT);
            toast.getView().setBackgroundColor(Color.parseColor("#1fc2be")); toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0, 0);
            toast.show(); return; }
        if (comment_tareekh1.equals("")){
            Toast toast = Toast.makeText(this, "اكتب التاريخ", Toast.LENGTH_SHORT);
            toast.getView().setBackgroundColor(Color.parseColor("#1fc2be")); toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0, 0);
            toast.show(); return; }
        if (comment_txt1.equals("")){
            Toast toast = Toast.makeText(this, "لا يمكن ارسال مشاركة فارغة", Toast.LENGTH_SHORT);
            toast.getView().setBackgroundColor(Color.parseColor("#1fc2be")); toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0, 0);
            toast.show(); return; }

        // The reply must be JSON with a boolean "success"; any other body, like a failed request,
        // shows the error toast. Once stored, a new instance of this screen replaces this one and
        // fetches the list again.
        Response.Listener<String> responseListener = new Response.Listener<String>() { @Override public void onResponse(String response) {
                try {   JSONObject jsonResponse = new JSONObject(response);boolean success = jsonResponse.getBoolean("success");
                    if (success) {  Toast.makeText(Comments.this, "تم ارسال البيانات بنجاح", Toast.LENGTH_LONG).show();
                        Intent newmine = new Intent(Comments.this, Comments.class);startActivity(newmine);finish();   }
                    else{   Toast.makeText(Comments.this, "لم يتم ارسال البيانات ..هناك خطأ!!", Toast.LENGTH_LONG).show(); }
                } catch (JSONException e) {e.printStackTrace();Toast.makeText(Comments.this, "لم يتم ارسال البيانات ..هناك خطأ!!", Toast.LENGTH_LONG).show();}}   };
        Response.ErrorListener errorListener = new Response.ErrorListener() { @Override public void onErrorResponse(VolleyError error) {
                Toast.makeText(Comments.this, "لم يتم ارسال البيانات ..هناك خطأ!!", Toast.LENGTH_LONG).show(); }   };

        // The six values are passed in the order id, code, name, country, date, text, and this
        // order must match the order of the constructor's parameters.
        New_comment_send send = new New_comment_send(
                id1, comment_num1, comment_name1, comment_country1, comment_tareekh1, comment_txt1, responseListener, errorListener);
        // The request is queued asynchronously. The thank-you toast below runs without waiting
        // for the reply.
        requestQueue.add(send);
        Toast.makeText(this, "تم ارسال التعليق >>>شكرا لك", Toast.LENGTH_LONG).show();
        // The form is hidden and the list shown at once, before any reply arrives; on success the
        // activity is replaced anyway.
        box_comment.setVisibility(View.GONE);onwan1.setVisibility(View.VISIBLE);all_comments.setVisibility(View.VISIBLE);  }

    /**
     * Reverses the last step of btn_send_comment: the form is shown while the list and heading are
     * hidden.
     */
    public void btn_box_comment(View view){ box_comment.setVisibility(View.VISIBLE);
                                            all_comments.setVisibility(View.GONE);
                                            onwan1.setVisibility(View.GONE);        }
    /**
     * Fills the code field; btn_send_comment sends this code.
     */
    public void btn_code(View view){comment_num.setText(this.makeRandonCode(4));   }
    /**
     * Each character is drawn uniformly from 36 symbols, A to Z and 0 to 9, so size 4 gives one of
     * 36^4 = 1,679,616 codes, such as "K7Q2". A new Random is created on every call, and size 0
     * returns an empty string.
     */
    private String makeRandonCode(int size) {   char[] chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
        StringBuilder sb = new StringBuilder(); Random random = new Random(); for (int i = 0; i < size; i++){
        char c = chars[random.nextInt(chars.length)];   sb.append(c);  }   return sb.toString(); }
    /**
     * The constructor replaces the field's empty list with the list passed in, so getCount
     * reflects later additions to listitemes.
     */
    class listAdapter extends BaseAdapter {
        ArrayList<listitemcomment> listA= new ArrayList<>(); public listAdapter(ArrayList<listitemcomment> listA) {
                this.listA= listA; }
            @Override
            public int getCount() { return listA.size(); }

            @Override
            public Object getItem(int position) {return listA.get(position).id; }

            @Override
            public long getItemId(int position) {return position; }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                 // A fresh row is inflated on every call and convertView is not reused. Because
                 // the parent passed is null, the layout parameters declared on the row's root are
                 // not applied.
                 View myview=getLayoutInflater().inflate(R.layout.row_item2,null);
                TextView id1= (TextView)myview.findViewById(R.id.id);
                TextView comment_num =(TextView)myview.findViewById(R.id.comment_num);
                TextView comment_name  =(TextView)myview.findViewById(R.id.comment_name);
                TextView comment_country =(TextView)myview.findViewById(R.id.comment_country);
                TextView comment_tareekh=(TextView)myview.findViewById(R.id.comment_tareekh);
                TextView comment_txt  =(TextView)myview.findViewById(R.id.comment_txt);
                TextView comment_Myrep =(TextView)myview.findViewById(R.id.comment_Myrep);
                // Each of the seven row views shows the matching string field of the item at this
                // position.
                id1.setText(listA.get(position).id);
                comment_num.setText(listA.get(position).comment_num);
                comment_name.setText(listA.get(position).comment_name);
                comment_country.setText(listA.get(position).comment_country);
                comment_tareekh.setText(listA.get(position).comment_tareekh);
                comment_txt.setText(listA.get(position).comment_txt);
                comment_Myrep.setText(listA.get(position).comment_Myrep);  return myview; }}
}
