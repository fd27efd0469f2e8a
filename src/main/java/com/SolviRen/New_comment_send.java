package com.SolviRen;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

//Send Data to data server
public class New_comment_send extends StringRequest {

    //sub server page address

    private static final String SEND_DATA_URL = "https://www.app-backend.example/android/quraan/New_comment_send.php";
    private Map<String, String> MapData;

    public New_comment_send (String id, String comment_num, String comment_name,
                             String comment_country,String comment_date,String comment_text,
                             Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, SEND_DATA_URL, listener, errorListener);
        MapData = new HashMap<>();


        // put names and values to fields
        MapData.put("id",id);
        // Each key is sent as a form field name, and some differ from the parameter names:
        // comment_date goes out as comment_tareekh and comment_text as comment_txt.
        MapData.put("comment_num",comment_num);
        MapData.put("comment_name",comment_name);
        MapData.put("comment_country",comment_country);
        MapData.put("comment_tareekh",comment_date);
        MapData.put("comment_txt",comment_text);

    }

    /**
     * Volley reads this map to build the form-encoded POST body.
     */
    @Override
    public Map<String, String> getParams() {

        return MapData;
    }
}
