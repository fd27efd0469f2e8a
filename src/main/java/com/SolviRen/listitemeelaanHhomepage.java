/*
 * Holds one record of three public String fields, id, eelaan_num and eelaan_txt, set by the
 * constructor.
 */
package com.SolviRen;

public class listitemeelaanHhomepage {

    public String id;
    public String eelaan_num;
    public String eelaan_txt;


    public listitemeelaanHhomepage( String id, String eelaan_num, String eelaan_txt) {
        this.id = id;
        this.eelaan_num = eelaan_num;
        this.eelaan_txt = eelaan_txt;

    }

}
