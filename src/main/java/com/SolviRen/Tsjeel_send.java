/*
 * Wraps the twelve registration fields in a Volley POST to a fixed server script, and hands the
 * reply to the listeners that Tsjeel passes in.
 */
package com.SolviRen;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class Tsjeel_send extends StringRequest{


    /**
     * Every send goes to this one endpoint; no call can choose another URL.
     */
    private static final String SEND_DATA_URL = "https://www.app-server.example/android/quraan/Tsjeel_send.php";
    /**
     * Filled once in the constructor and returned as it stands by getParams.
     */
    private Map<String, String> MapData;


    /**
     * Each argument goes under a fixed key, and the keys must match what the server script reads.
     */
    public Tsjeel_send(String str_id,String str_moshtrek_code,String str_tsjeel_tareekh,String str_hefz_level,String str_moshtrek_name,String str_betaqh_num,String str_mohafzah,String str_welayah,String str_onwan,String str_jwal,String str_email,String str_molahzat,Response.Listener<String> listener,Response.ErrorListener errorListener) {

        super(Request.Method.POST, SEND_DATA_URL, listener, errorListener);
        MapData = new HashMap<>();

        MapData.put("id", str_id);
        MapData.put("moshtrek_code", str_moshtrek_code);
        MapData.put("tsjeel_tareekh",str_tsjeel_tareekh);
        MapData.put("hefz_level",str_hefz_level);
        MapData.put("moshtrek_name",str_moshtrek_name);
        MapData.put("betaqh_num",str_betaqh_num);
        MapData.put("mohafzah", str_mohafzah);
        MapData.put("welayah", str_welayah);
        MapData.put("onwan", str_onwan);
        MapData.put("jwal", str_jwal);
        MapData.put("email", str_email);
        MapData.put("molahzat", str_molahzat);

    }

    /**
     * Volley calls this while building the POST body and form-encodes the returned map.
     */
    @Override
    public Map<String, String> getParams() {
        return MapData;
    }
}
