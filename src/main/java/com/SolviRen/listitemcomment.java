/*
 * Holds one comment record as seven public String fields, filled by a single constructor.
 */
package com.SolviRen;

public class listitemcomment {

    public String id;
    public String comment_num  ;
    public String comment_name;
    public String comment_country  ;
    public String comment_tareekh  ;
    public String comment_txt;

    public String comment_Myrep;




    /**
     * Parameters follow field order, id first and comment_Myrep last; no value is checked, so null
     * or empty strings are stored unchanged.
     */
    public listitemcomment( String id,String comment_num, String comment_name, String comment_country, String comment_tareekh, String comment_txt, String comment_Myrep) {
        this.id = id;
        this.comment_num = comment_num;
        this.comment_name = comment_name;
        this.comment_country = comment_country;
        this.comment_tareekh = comment_tareekh;
        this.comment_txt = comment_txt;
        this.comment_Myrep = comment_Myrep;
    }
}
