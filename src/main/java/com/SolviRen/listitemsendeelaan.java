/*
 * Holds one record as eleven public String fields, filled in declaration order by a single
 * constructor with no defaults or checks.
 */
package com.SolviRen;

public class listitemsendeelaan {

    public String id;
    public String eelaan_num;
    public String tareekh;
    public String eelaan_send_name  ;
    public String eelaan_country  ;
    public String eelaan_onwan  ;
    public String eelaan_mareed_name  ;
    public String eelaan_hospital  ;
    public String  eelaan_mareed_Numfile  ;
    public String eelaan_faselah  ;

    public String eelaan_twasol_phone  ;


    /**
     * Every value, eelaan_num, tareekh and eelaan_twasol_phone included, is kept as a raw String,
     * so any parsing into numbers or dates has to happen where the fields are read; null arguments
     * are stored as null.
     */
    public listitemsendeelaan(String id, String eelaan_num, String tareekh, String eelaan_send_name, String eelaan_country, String eelaan_onwan, String eelaan_mareed_name, String eelaan_hospital, String eelaan_mareed_Numfile, String eelaan_faselah, String eelaan_twasol_phone) {
        this.id = id;
        this.eelaan_num = eelaan_num;
        this.tareekh = tareekh;
        this.eelaan_send_name = eelaan_send_name;
        this.eelaan_country = eelaan_country;
        this.eelaan_onwan = eelaan_onwan;
        this.eelaan_mareed_name = eelaan_mareed_name;
        this.eelaan_hospital = eelaan_hospital;
        this.eelaan_mareed_Numfile = eelaan_mareed_Numfile;
        this.eelaan_faselah = eelaan_faselah;
        this.eelaan_twasol_phone = eelaan_twasol_phone;
    }
}
