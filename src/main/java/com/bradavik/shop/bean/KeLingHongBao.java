/*
 * Holds one record of twenty-eight text properties, each named with the rpacket_t_ prefix, as a
 * mutable bean with a getter and setter per field and a toString that prints them all. No method
 * reads or changes more than one field, so the object carries no invariants of its own: whatever a
 * caller sets is returned unchanged, and a field never set reads as null. Every field, including
 * those whose names mention dates, prices or limits, is a String, so parsing into numbers, dates
 * or flags, and any check that paired values agree, must happen in the code that fills or reads
 * the bean.
 */
package com.bradavik.shop.bean;

/**
 * Has only the implicit no-argument constructor, so an instance starts with every field null and
 * is filled one setter at a time; equals and hashCode are inherited from Object, so two beans
 * holding the same values compare unequal.
 */
public class KeLingHongBao {
    /**
     * Like every field here, stored as text; code that needs it as a number must parse it and
     * handle null or non-numeric values itself.
     */
    private String rpacket_t_total;
    private String rpacket_t_start_date;
    private String rpacket_t_giveout;
    private String rpacket_t_id;
    /**
     * Kept alongside rpacket_t_gettype and rpacket_t_gettype_text; the three are set
     * independently, so nothing here guarantees they describe the same value.
     */
    private String rpacket_t_gettype_key;
    /**
     * Paired in name with rpacket_t_mgradelimittext below, but the setters never update each
     * other, so a caller changing one must also set the other if both are shown.
     */
    private String rpacket_t_mgradelimit;
    /**
     * rpacket_t_state and rpacket_t_state_text are separate fields; setting the state leaves the
     * text as it was, so stale text is read back if only one is updated.
     */
    private String rpacket_t_state;
    private String rpacket_t_state_text;
    private String rpacket_t_recharge;
    private String rpacket_t_isbuild;
    private String rpacket_t_customimg_url;
    private String rpacket_t_limit;
    private String rpacket_t_adminid;
    private String rpacket_t_mgradelimittext;
    /**
     * Independent of rpacket_t_end_date; neither is derived from the other inside this class.
     */
    private String rpacket_t_end_date_text;
    private String rpacket_t_recommend;
    private String rpacket_t_customimg;
    private String rpacket_t_gettype_text;
    private String rpacket_t_gettype;
    private String rpacket_t_pk_code;
    private String rpacket_t_points;
    private String rpacket_t_desc;
    private String rpacket_t_updatetime;
    private String rpacket_t_end_date;
    /**
     * Held as a String rather than a numeric type, so no rounding or scale is applied and the text
     * comes back exactly as it was set.
     */
    private String rpacket_t_price;
    private String rpacket_t_used;
    private String rpacket_t_eachlimit;
    /**
     * rpacket_t_title is the last field declared and the last one printed by toString, which lists
     * fields in declaration order; a new field needs its own line there or it will be missing from
     * the dump.
     */
    private String rpacket_t_title;

    public String getRpacket_t_total() {
        return rpacket_t_total;
    }

    /**
     * Setters store the argument as given, with no trimming, validation or null check; passing
     * null clears the field and the matching getter then returns null.
     */
    public void setRpacket_t_total(String rpacket_t_total) {
        this.rpacket_t_total = rpacket_t_total;
    }

    public String getRpacket_t_start_date() {
        return rpacket_t_start_date;
    }

    public void setRpacket_t_start_date(String rpacket_t_start_date) {
        this.rpacket_t_start_date = rpacket_t_start_date;
    }

    public String getRpacket_t_giveout() {
        return rpacket_t_giveout;
    }

    public void setRpacket_t_giveout(String rpacket_t_giveout) {
        this.rpacket_t_giveout = rpacket_t_giveout;
    }

    public String getRpacket_t_id() {
        return rpacket_t_id;
    }

    public void setRpacket_t_id(String rpacket_t_id) {
        this.rpacket_t_id = rpacket_t_id;
    }

    public String getRpacket_t_gettype_key() {
        return rpacket_t_gettype_key;
    }

    public void setRpacket_t_gettype_key(String rpacket_t_gettype_key) {
        this.rpacket_t_gettype_key = rpacket_t_gettype_key;
    }

    public String getRpacket_t_mgradelimit() {
        return rpacket_t_mgradelimit;
    }

    public void setRpacket_t_mgradelimit(String rpacket_t_mgradelimit) {
        this.rpacket_t_mgradelimit = rpacket_t_mgradelimit;
    }

    public String getRpacket_t_state() {
        return rpacket_t_state;
    }

    public void setRpacket_t_state(String rpacket_t_state) {
        this.rpacket_t_state = rpacket_t_state;
    }

    public String getRpacket_t_state_text() {
        return rpacket_t_state_text;
    }

    public void setRpacket_t_state_text(String rpacket_t_state_text) {
        this.rpacket_t_state_text = rpacket_t_state_text;
    }

    public String getRpacket_t_recharge() {
        return rpacket_t_recharge;
    }

    public void setRpacket_t_recharge(String rpacket_t_recharge) {
        this.rpacket_t_recharge = rpacket_t_recharge;
    }

    public String getRpacket_t_isbuild() {
        return rpacket_t_isbuild;
    }

    public void setRpacket_t_isbuild(String rpacket_t_isbuild) {
        this.rpacket_t_isbuild = rpacket_t_isbuild;
    }

    public String getRpacket_t_customimg_url() {
        return rpacket_t_customimg_url;
    }

    public void setRpacket_t_customimg_url(String rpacket_t_customimg_url) {
        this.rpacket_t_customimg_url = rpacket_t_customimg_url;
    }

    public String getRpacket_t_limit() {
        return rpacket_t_limit;
    }

    public void setRpacket_t_limit(String rpacket_t_limit) {
        this.rpacket_t_limit = rpacket_t_limit;
    }

    public String getRpacket_t_adminid() {
        return rpacket_t_adminid;
    }

    public void setRpacket_t_adminid(String rpacket_t_adminid) {
        this.rpacket_t_adminid = rpacket_t_adminid;
    }

    public String getRpacket_t_mgradelimittext() {
        return rpacket_t_mgradelimittext;
    }

    public void setRpacket_t_mgradelimittext(String rpacket_t_mgradelimittext) {
        this.rpacket_t_mgradelimittext = rpacket_t_mgradelimittext;
    }

    public String getRpacket_t_end_date_text() {
        return rpacket_t_end_date_text;
    }

    public void setRpacket_t_end_date_text(String rpacket_t_end_date_text) {
        this.rpacket_t_end_date_text = rpacket_t_end_date_text;
    }

    public String getRpacket_t_recommend() {
        return rpacket_t_recommend;
    }

    public void setRpacket_t_recommend(String rpacket_t_recommend) {
        this.rpacket_t_recommend = rpacket_t_recommend;
    }

    public String getRpacket_t_customimg() {
        return rpacket_t_customimg;
    }

    public void setRpacket_t_customimg(String rpacket_t_customimg) {
        this.rpacket_t_customimg = rpacket_t_customimg;
    }

    public String getRpacket_t_gettype_text() {
        return rpacket_t_gettype_text;
    }

    public void setRpacket_t_gettype_text(String rpacket_t_gettype_text) {
        this.rpacket_t_gettype_text = rpacket_t_gettype_text;
    }

    public String getRpacket_t_gettype() {
        return rpacket_t_gettype;
    }

    public void setRpacket_t_gettype(String rpacket_t_gettype) {
        this.rpacket_t_gettype = rpacket_t_gettype;
    }

    public String getRpacket_t_pk_code() {
        return rpacket_t_pk_code;
    }

    public void setRpacket_t_pk_code(String rpacket_t_pk_code) {
        this.rpacket_t_pk_code = rpacket_t_pk_code;
    }

    public String getRpacket_t_points() {
        return rpacket_t_points;
    }

    public void setRpacket_t_points(String rpacket_t_points) {
        this.rpacket_t_points = rpacket_t_points;
    }

    public String getRpacket_t_desc() {
        return rpacket_t_desc;
    }

    public void setRpacket_t_desc(String rpacket_t_desc) {
        this.rpacket_t_desc = rpacket_t_desc;
    }

    public String getRpacket_t_updatetime() {
        return rpacket_t_updatetime;
    }

    public void setRpacket_t_updatetime(String rpacket_t_updatetime) {
        this.rpacket_t_updatetime = rpacket_t_updatetime;
    }

    public String getRpacket_t_end_date() {
        return rpacket_t_end_date;
    }

    public void setRpacket_t_end_date(String rpacket_t_end_date) {
        this.rpacket_t_end_date = rpacket_t_end_date;
    }

    public String getRpacket_t_price() {
        return rpacket_t_price;
    }

    public void setRpacket_t_price(String rpacket_t_price) {
        this.rpacket_t_price = rpacket_t_price;
    }

    public String getRpacket_t_used() {
        return rpacket_t_used;
    }

    public void setRpacket_t_used(String rpacket_t_used) {
        this.rpacket_t_used = rpacket_t_used;
    }

    public String getRpacket_t_eachlimit() {
        return rpacket_t_eachlimit;
    }

    public void setRpacket_t_eachlimit(String rpacket_t_eachlimit) {
        this.rpacket_t_eachlimit = rpacket_t_eachlimit;
    }

    public String getRpacket_t_title() {
        return rpacket_t_title;
    }

    public void setRpacket_t_title(String rpacket_t_title) {
        this.rpacket_t_title = rpacket_t_title;
    }

    /**
     * Builds a one-line dump in declaration order, each value in single quotes. A fresh instance
     * prints KeLingHongBao{rpacket_t_total='null', rpacket_t_start_date='null', ...} because
     * string concatenation turns a null field into the text null; after setRpacket_t_title("A")
     * the tail reads rpacket_t_title='A'}.
     */
    @Override
    public String toString() {
        // Values are inserted without escaping, so a value that itself contains a quote or a comma
        // makes the text impossible to split reliably; read fields back through the getters, not
        // from this string.
        return "KeLingHongBao{" +
                "rpacket_t_total='" + rpacket_t_total + '\'' +
                ", rpacket_t_start_date='" + rpacket_t_start_date + '\'' +
                ", rpacket_t_giveout='" + rpacket_t_giveout + '\'' +
                ", rpacket_t_id='" + rpacket_t_id + '\'' +
                ", rpacket_t_gettype_key='" + rpacket_t_gettype_key + '\'' +
                ", rpacket_t_mgradelimit='" + rpacket_t_mgradelimit + '\'' +
                ", rpacket_t_state='" + rpacket_t_state + '\'' +
                ", rpacket_t_state_text='" + rpacket_t_state_text + '\'' +
                ", rpacket_t_recharge='" + rpacket_t_recharge + '\'' +
                ", rpacket_t_isbuild='" + rpacket_t_isbuild + '\'' +
                ", rpacket_t_customimg_url='" + rpacket_t_customimg_url + '\'' +
                ", rpacket_t_limit='" + rpacket_t_limit + '\'' +
                ", rpacket_t_adminid='" + rpacket_t_adminid + '\'' +
                ", rpacket_t_mgradelimittext='" + rpacket_t_mgradelimittext + '\'' +
                ", rpacket_t_end_date_text='" + rpacket_t_end_date_text + '\'' +
                ", rpacket_t_recommend='" + rpacket_t_recommend + '\'' +
                ", rpacket_t_customimg='" + rpacket_t_customimg + '\'' +
                ", rpacket_t_gettype_text='" + rpacket_t_gettype_text + '\'' +
                ", rpacket_t_gettype='" + rpacket_t_gettype + '\'' +
                ", rpacket_t_pk_code='" + rpacket_t_pk_code + '\'' +
                ", rpacket_t_points='" + rpacket_t_points + '\'' +
                ", rpacket_t_desc='" + rpacket_t_desc + '\'' +
                ", rpacket_t_updatetime='" + rpacket_t_updatetime + '\'' +
                ", rpacket_t_end_date='" + rpacket_t_end_date + '\'' +
                ", rpacket_t_price='" + rpacket_t_price + '\'' +
                ", rpacket_t_used='" + rpacket_t_used + '\'' +
                ", rpacket_t_eachlimit='" + rpacket_t_eachlimit + '\'' +
                ", rpacket_t_title='" + rpacket_t_title + '\'' +
                '}';
    }
}
