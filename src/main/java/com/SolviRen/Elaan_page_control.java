/*
 * Announcement admin screen: on creation it fetches the announcements from the server with Volley
 * and lists each entry's id, code and text in a ListView, and a form lets the user generate a
 * random code, type a text and submit a new announcement. The one RequestQueue created in onCreate
 * serves both the fetch and the submit. btn_box_eelaan and btn_send_eelaan switch between the form
 * and the list by toggling two ScrollViews and the heading. A successful submit restarts the
 * activity, which fetches the list again.
 */
package com.SolviRen;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Elaan_page_control extends AppCompatActivity {

    EditText id, eelaan_num, eelaan_txt;
    Button btn_start, btn_send_eelaan,
            btn_box_eelaan, btn_all_motberaa, btn_new_motberaa, btn_code, btn_commentes, btn_call, btn_msg, btn_share;
    TextView onwan1;
    ScrollView all_eelaan, box_eelaan;

    Animation anim1, anim2, anim3,anim3a, anim4, anim5;
    Typeface myfonts1, myfonts2, myfonts3;

    ListView listview;
    /**
     * Backing list for the adapter; the fetch response fills it, and the adapter keeps this same
     * list object rather than a copy.
     */
    ArrayList<listitemeelaanHhomepage> listitemes = new ArrayList<>();
    //*****************Volley*************************
    RequestQueue requestQueue;
    /**
     * Endpoint returning a JSON object whose server_response array holds objects with id,
     * eelaan_num and eelaan_txt string fields.
     */
    String url = "http://www.app-site.example/android/quraan/home_eelaan_show.php";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elaan_page_control);


        id = (EditText) findViewById(R.id.id);
        // Disabled so the user cannot edit the id, yet its text is still read and sent by
        // btn_send_eelaan.
        id.setEnabled(false);

        listview = (ListView) findViewById(R.id.listView);

        box_eelaan = (ScrollView) findViewById(R.id.box_eelaan);
        all_eelaan = (ScrollView) findViewById(R.id.all_eelaan);

        //كود , التعليق
        eelaan_num = (EditText) findViewById(R.id.eelaan_num);
        eelaan_txt = (EditText) findViewById(R.id.eelaan_txt);

        onwan1 = (TextView) findViewById(R.id.onwan1);

        btn_box_eelaan = (Button) findViewById(R.id.btn_box_eelaan);
        btn_send_eelaan = (Button) findViewById(R.id.btn_send_eelaan);
        btn_code = (Button) findViewById(R.id.btn_code);

        myfonts1 = Typeface.createFromAsset(getAssets(), "fonts/Mohamedamer_EBN-ELNILE_0.ttf");
        myfonts2 = Typeface.createFromAsset(getAssets(), "fonts/Mohammad Laha_0.ttf");
        myfonts3 = Typeface.createFromAsset(getAssets(), "fonts/mohammad bold art 1_0.ttf");

        onwan1.setTypeface(myfonts1);
        btn_box_eelaan.setTypeface(myfonts1);
        btn_send_eelaan.setTypeface(myfonts1);
        btn_code.setTypeface(myfonts1);
        eelaan_num.setTypeface(myfonts1);




/*
**********************ANIMATION************************
 */

        anim1 = AnimationUtils.loadAnimation(this, R.anim.slide_right);
        anim2 = AnimationUtils.loadAnimation(this, R.anim.slide_left);
        anim3 = AnimationUtils.loadAnimation(this, R.anim.slide_bottom);
        anim3a = AnimationUtils.loadAnimation(this, R.anim.slide_bottom1);
        anim4 = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        anim5 = AnimationUtils.loadAnimation(this, R.anim.slide_top);


        //*********************** اظهار الأعلانات **********************************************************
        //الصفحة الرئيسية - التطبيق (عام للجميع )
        requestQueue = Volley.newRequestQueue(this);
        // Volley delivers onResponse and onErrorResponse on the main thread, so these handlers can
        // touch views and show toasts directly.
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.GET, url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("server_response");
                    // An empty array adds nothing and never sets an adapter, so the list stays as
                    // the layout left it; a missing field aborts the loop at that item, keeping
                    // the items already added and showing the error toast.
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        String id = jsonObject.getString("id");
                        String eelaan_num = jsonObject.getString("eelaan_num");
                        String eelaan_txt = jsonObject.getString("eelaan_txt");

                        listitemes.add(new listitemeelaanHhomepage(id, eelaan_num, eelaan_txt));
                        // Called per item, so a fresh adapter over the shared list is set after
                        // each addition; with three entries it is set three times and the last one
                        // shows all three.
                        listAllItem();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(Elaan_page_control.this, "لم يتم تحميل البيانات ..هناك خطأ!!", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("VOLLEY", "ERROR");
                Toast.makeText(Elaan_page_control.this, "لم يتم تحميل البيانات ..هناك خطأ!!", Toast.LENGTH_LONG).show();

            }
        });
        requestQueue.add(objectRequest);
    }


    public void listAllItem() {

        listAdapter listAdapter = new listAdapter(listitemes);
        listview.setAdapter(listAdapter);
    }


    //ارسال الاعلان
    public void btn_send_eelaan(View view) {


        final String s_id = id.getText().toString();
        final String s_eelaannum = eelaan_num.getText().toString();
        final String s_eelaantxt = eelaan_txt.getText().toString();




        // The code is checked before the text, so when both are empty only the code message
        // appears.
        if (s_eelaannum.isEmpty()) {
            Toast.makeText(this, "فضلاً يجب ألا تترك خانة الكود فارغة", Toast.LENGTH_LONG).show();
        }

        else if (s_eelaantxt.isEmpty()) {
            Toast.makeText(this, "فضلاً أكمل جميع الحقول", Toast.LENGTH_LONG).show();
        } else {


            // The reply must be a JSON object with a boolean success; false, unparseable JSON and
            // network errors all end in the same failure toast.
            Response.Listener<String> listener = new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {

                            Toast.makeText(Elaan_page_control.this, "تم ارسال البيانات بنجاح", Toast.LENGTH_LONG).show();
                            // On success a new instance of this activity is started and the
                            // current one finished, so onCreate runs again and the list is fetched
                            // anew.
                            startActivity(new Intent(Elaan_page_control.this, Elaan_page_control.class));
                            finish();

                        } else {
                            Toast.makeText(Elaan_page_control.this, "لم يتم ارسال البيانات ..هناك خطأ!!", Toast.LENGTH_LONG).show();

                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(Elaan_page_control.this, "لم يتم ارسال البيانات ..هناك خطأ!!", Toast.LENGTH_LONG).show();
                    }
                }
            };
            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(Elaan_page_control.this, "لم يتم ارسال البيانات ..هناك خطأ!!", Toast.LENGTH_LONG).show();
                }
            };

            // eelaan_homePage_send is built from the three field values and both listeners, then
            // queued on the shared RequestQueue.
            eelaan_homePage_send register = new eelaan_homePage_send(s_id, s_eelaannum, s_eelaantxt, listener, errorListener);
            requestQueue.add(register);

            // This toast shows as soon as the request is queued, before any reply arrives, so it
            // appears even when the send later fails.
            Toast.makeText(this, "تم ارسال الإعلان >سوف يتم نشره الآن بالصفحة الرئيسية للتطبيق إن شاء الله", Toast.LENGTH_LONG).show();
        }

        // These visibility changes run after every outcome, including the two validation failures,
        // so the form is hidden and the list shown whenever the send button is pressed.
        box_eelaan.setVisibility(View.GONE);
        onwan1.setVisibility(View.VISIBLE);
        all_eelaan.setVisibility(View.VISIBLE);


    }

    public void btn_box_eelaan(View view) {

        box_eelaan.setVisibility(View.VISIBLE);
        all_eelaan.setVisibility(View.GONE);
        onwan1.setVisibility(View.GONE);
    }

    public void btn_code(View view) {
        eelaan_num.setText(makeRandonCode(6));
    }


    /**
     * Each of the length positions takes a character picked uniformly from the 36 letters and
     * digits via nextInt(36); for length 6 that gives 36^6 = 2,176,782,336 possible codes, and a
     * draw of 0 yields 'A' while 26 yields '0'. A length of 0 or less returns an empty string, and
     * repeats are possible since earlier codes are not checked.
     */
    private String makeRandonCode(int length) {
        String char_from = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        char[] char_array = char_from.toCharArray();

        StringBuilder code_id = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            code_id.append(char_array[random.nextInt(char_array.length)]);
        }
        return code_id.toString();
    }

    // Path: res\layout\row_item_homepage_eelan.xml
    class listAdapter extends BaseAdapter {

        /**
         * Replaced in the constructor by the caller's list, so this initial empty list is
         * discarded and the adapter reads listitemes directly.
         */
        ArrayList<listitemeelaanHhomepage> listA = new ArrayList<>();

        public listAdapter(ArrayList<listitemeelaanHhomepage> listitemes) {
            this.listA = listitemes;
        }

        @Override
        public int getCount() {
            return listA.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the entry's id string rather than the entry itself, while getItemId is just
            // the position.
            return listA.get(position).id;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Each call inflates a fresh row from row_item_homepage_eelan; the id lookups are
            // scoped to that row, so they do not clash with the activity's fields of the same ids.
            View view1 = getLayoutInflater().inflate(R.layout.row_item_homepage_eelan, null);


            TextView t1 = (TextView) view1.findViewById(R.id.id);
            TextView t2 = (TextView) view1.findViewById(R.id.eelaan_num);
            TextView t3 = (TextView) view1.findViewById(R.id.eelaan_txt);


            t1.setText(listA.get(i).id);
            t2.setText(listA.get(i).eelaan_num);
            t3.setText(listA.get(i).eelaan_txt);

            return view1;
        }
    }


}
