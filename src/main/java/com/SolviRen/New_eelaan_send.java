/*
 * Builds a Volley POST request whose body is eleven form fields copied straight from the
 * constructor arguments to a fixed server script. The constructor fills one map, and getParams
 * hands back that same map when Volley encodes the body. So the field names the server sees are
 * exactly the keys put here, and its reply string reaches the given listener.
 */
package com.SolviRen;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class New_eelaan_send extends StringRequest {

    private static final String SEND_DATA_URL = "https://www.app-backend.example/android/BloodBank/New_eelaan_eg_send.php";
    private Map<String, String> MapData;

    public New_eelaan_send (String id, String eelaan_num, String eelaan_tareekh,
                             String eelaan_send_name,String eelaan_country,String eelaan_onwan,
                             String eelaan_mareed_name,String eelaan_hospital,String eelaan_mareed_Numfile,
                             String eelaan_faselah,String eelaan_twasol_phone,
                             Response.Listener<String> listener) {

        super(Method.POST, SEND_DATA_URL, listener, null);
        MapData = new HashMap<>();


        // put names and values to fields
        MapData.put("id",id);
        // Each key matches its parameter name, so renaming a server field means changing the key
        // string, not the argument.
        MapData.put("eelaan_num",eelaan_num);
        MapData.put("eelaan_tareekh",eelaan_tareekh);
        MapData.put("eelaan_send_name",eelaan_send_name);
        MapData.put("eelaan_country",eelaan_country);
        MapData.put("eelaan_onwan",eelaan_onwan);
        MapData.put("eelaan_mareed_name",eelaan_mareed_name);
        MapData.put("eelaan_hospital",eelaan_hospital);
        MapData.put("eelaan_mareed_Numfile",eelaan_mareed_Numfile);
        MapData.put("eelaan_faselah",eelaan_faselah);
        MapData.put("eelaan_twasol_phone",eelaan_twasol_phone);

    }

    @Override
    public Map<String, String> getParams() {

        // Returning the stored map rather than a copy means anything put into MapData before the
        // body is built is also sent.
        return MapData;
    }
}
