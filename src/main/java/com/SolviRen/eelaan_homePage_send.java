package com.SolviRen;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request carrying three form fields. The response goes to the listener, a failure to errorListener.
 */
public class eelaan_homePage_send extends StringRequest {

    private static final String SEND_DATA_URL = "http://www.quraan-app.example/android/quraan/home_eelaan_send.php";
    private Map<String,String> MapData;

    public eelaan_homePage_send(String id, String eelaan_num, String eelaan_txt , Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // errorListener runs when the request fails.
        super(Method.POST, SEND_DATA_URL, listener, errorListener);
        MapData= new HashMap<>();

        MapData.put("id",id);
        MapData.put("eelaan_num",eelaan_num);
        MapData.put("eelaan_txt",eelaan_txt);
    }

    /**
     * Volley calls this to build the POST body.
     */
    @Override
    public Map<String, String> getParams() {
        return MapData;
    }
}
