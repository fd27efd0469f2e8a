/*
 * Holds one record as twelve public, mutable String fields, all set in a single pass by the
 * constructor.
 */
package com.SolviRen;

public class listitem_Tsjeel {
    public String id;
    public String moshtrek_code  ;
    public String tsjeel_tareekh  ;
    public String hefz_level ;
    public String moshtrek_name  ;
    public String betaqh_num  ;
    public String mohafzah  ;
    public String welayah  ;
    public String onwan  ;
    public String jwal  ;
    public String email  ;
    public String molahzat  ;


    /**
     * Arguments follow the field declaration order exactly; every value, id and tsjeel_tareekh
     * included, is stored as a raw String, and null or empty arguments are kept as given because
     * nothing is checked.
     */
    public listitem_Tsjeel(String id, String moshtrek_code, String tsjeel_tareekh, String hefz_level, String moshtrek_name, String betaqh_num, String mohafzah, String welayah, String onwan, String jwal, String email, String molahzat) {
        this.id = id;
        this.moshtrek_code = moshtrek_code;
        this.tsjeel_tareekh = tsjeel_tareekh;
        this.hefz_level = hefz_level;
        this.moshtrek_name = moshtrek_name;
        this.betaqh_num = betaqh_num;
        this.mohafzah = mohafzah;
        this.welayah = welayah;
        this.onwan = onwan;
        this.jwal = jwal;
        this.email = email;
        this.molahzat = molahzat;
    }
}
