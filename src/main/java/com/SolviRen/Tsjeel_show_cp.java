/*
 * Shows the same server list of registrations as Tsjeel_show, using its own screen and row
 * layouts, and lets a row be tapped to open Popup_Data_otlb_eg_cp. onCreate queues one GET, builds
 * listitem_Tsjeel records from the "server_response" array into listitemes and rebinds the
 * ListView adapter, then registers the item click handler. On a tap, the handler copies six of the
 * row's displayed values into intent extras, so the popup receives what the row shows rather than
 * the record object. Parse and network failures end in one error toast.
 */
package com.SolviRen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Tsjeel_show_cp extends AppCompatActivity {
    ListView listview;
    RequestQueue requestQueue;
    /**
     * Same read-only endpoint as Tsjeel_show, so both screens list the same records.
     */
    String url = "https://www.app-server.example/android/quraan/Tsjeel_show.php";

    /**
     * Shared with the adapter by reference; only the response handler adds to it.
     */
    ArrayList<listitem_Tsjeel> listitemes = new ArrayList<listitem_Tsjeel>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tsjeel_show_cp);

        listview = (ListView) findViewById(R.id.listView);

        // The request is sent once each time the activity is created, so reopening the screen is
        // what reloads the list.
        requestQueue = Volley.newRequestQueue(this);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Expects an object with a "server_response" array whose elements each carry
                    // all twelve string keys; a missing key throws and lands in the catch below.
                    JSONArray array = response.getJSONArray("server_response");
                    for (int i = 0; i <array.length(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        String id = jsonObject.getString("id");
                        String moshtrek_code = jsonObject.getString("moshtrek_code");
                        String tsjeel_tareekh = jsonObject.getString("tsjeel_tareekh");
                        String hefz_level = jsonObject.getString("hefz_level");
                        String moshtrek_name = jsonObject.getString("moshtrek_name");
                        String betaqh_num = jsonObject.getString("betaqh_num");
                        String mohafzah = jsonObject.getString("mohafzah");
                        String welayah = jsonObject.getString("welayah");
                        String onwan = jsonObject.getString("onwan");
                        String jwal = jsonObject.getString("jwal");
                        String email = jsonObject.getString("email");
                        String molahzat = jsonObject.getString("molahzat");


                        // Rebinding after every record means the list ends up showing all parsed
                        // rows. On a later failure, the earlier rows stay visible beside the error
                        // toast, and an empty array leaves the list blank with no message.
                        listitemes.add(new listitem_Tsjeel(id ,moshtrek_code ,tsjeel_tareekh, hefz_level,moshtrek_name, betaqh_num,mohafzah,welayah,onwan,jwal,email,molahzat));
                        listAllItem();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(Tsjeel_show_cp.this, "لم يتم تحميل البيانات ..هناك خطأ!!", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only a fixed tag and text are logged; the error detail is dropped.
                Log.e("VOLLEY", "ERROR");
                Toast.makeText(Tsjeel_show_cp.this, "لم يتم تحميل البيانات ..هناك خطأ!!", Toast.LENGTH_LONG).show();
            }
        });
        requestQueue.add(request);


        // Registered right after the request is queued, before any rows exist. The listener stays
        // on the ListView across the later adapter swaps, so it works once rows appear.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // read the fields of the row that was clicked
                TextView moshtrek_code = (TextView) view.findViewById(R.id.moshtrek_code);
                // The row layout row_item_tsjeel_cp must contain each of these ids, or the lookup
                // returns null and reading its text fails.
                TextView hefz_level = (TextView) view.findViewById(R.id.hefz_level);
                TextView moshtrek_name = (TextView) view.findViewById(R.id.moshtrek_name);
                TextView betaqh_num = (TextView) view.findViewById(R.id.betaqh_num);
                TextView jwal = (TextView) view.findViewById(R.id.jwal);
                TextView email = (TextView) view.findViewById(R.id.email);


                // Values come from the clicked row's TextViews, which getView filled from listA at
                // this position.
                final String str_moshtrek_code = moshtrek_code.getText().toString();
                final String str_hefz_level = hefz_level.getText().toString();
                final String str_moshtrek_name = moshtrek_name.getText().toString();
                final String str_betaqh_num = betaqh_num.getText().toString();
                final String str_jwal = jwal.getText().toString();
                final String str_email = email.getText().toString();

                // The extras keys match the server field names; id, date, governorate, city,
                // address and notes are not passed on.
                Intent intent = new Intent (Tsjeel_show_cp.this , Popup_Data_otlb_eg_cp.class);
                Bundle extras = new Bundle();
                extras.putString("moshtrek_code", str_moshtrek_code);
                extras.putString("hefz_level", str_hefz_level);
                extras.putString("moshtrek_name", str_moshtrek_name);
                extras.putString("betaqh_num", str_betaqh_num);
                extras.putString("jwal", str_jwal);
                extras.putString("email", str_email);
                intent.putExtras(extras);

                // Opens the popup on top of this screen, and this activity stays on the back stack
                // with its loaded list.
                startActivity(intent);


            }
        });

    }

    /**
     * Swaps in a new adapter over listitemes, which redraws the list from the top.
     */
    public void listAllItem() {
        listAdapter adapter = new listAdapter(listitemes);
        listview.setAdapter(adapter);
    }

    /**
     * Same as Tsjeel_show's adapter except that it inflates row_item_tsjeel_cp, whose ids the
     * click handler reads back.
     */
    class listAdapter extends BaseAdapter {

        ArrayList<listitem_Tsjeel> listA = new ArrayList<listitem_Tsjeel>();

        public listAdapter(ArrayList<listitem_Tsjeel> listA) {
            this.listA = listA;
        }

        @Override
        public int getCount() {
            return listA.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the record's id string, not the record.
            return listA.get(i).id;
        }

        @Override
        public long getItemId(int i) {
            // The position serves as the item id, which matches the l argument the click handler
            // receives.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Each call inflates a new row, and all twelve ids read below must exist in
            // row_item_tsjeel_cp.
            View myview = getLayoutInflater().inflate(R.layout.row_item_tsjeel_cp, null);

            TextView id = (TextView) myview.findViewById(R.id.id);
            TextView moshtrek_code = (TextView) myview.findViewById(R.id.moshtrek_code);
            TextView tsjeel_tareekh = (TextView) myview.findViewById(R.id.tsjeel_tareekh);
            TextView hefz_level = (TextView) myview.findViewById(R.id.hefz_level);
            TextView moshtrek_name = (TextView) myview.findViewById(R.id.moshtrek_name);
            TextView betaqh_num = (TextView) myview.findViewById(R.id.betaqh_num);
            TextView mohafzah = (TextView) myview.findViewById(R.id.mohafzah);
            TextView welayah = (TextView) myview.findViewById(R.id.welayah);
            TextView onwan = (TextView) myview.findViewById(R.id.onwan);
            TextView jwal = (TextView) myview.findViewById(R.id.jwal);
            TextView email = (TextView) myview.findViewById(R.id.email);
            TextView molahzat = (TextView) myview.findViewById(R.id.molahzat);


            id.setText(listA.get(i).id);
            moshtrek_code.setText(listA.get(i).moshtrek_code);
            tsjeel_tareekh.setText(listA.get(i).tsjeel_tareekh);
            hefz_level.setText(listA.get(i).hefz_level);
            moshtrek_name.setText(listA.get(i).moshtrek_name);
            betaqh_num.setText(listA.get(i).betaqh_num);
            mohafzah.setText(listA.get(i).mohafzah);
            welayah.setText(listA.get(i).welayah);
            onwan.setText(listA.get(i).onwan);
            jwal.setText(listA.get(i).jwal);
            email.setText(listA.get(i).email);
            molahzat.setText(listA.get(i).molahzat);


            return myview;
        }
    }
}
