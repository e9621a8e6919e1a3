/*
 * Mutable holder for twenty-nine values, one primitive boolean and twenty-eight Strings, each
 * exposed through a plain getter and setter with no logic between them. No constructor, toString,
 * equals or validation is declared, so instances are filled field by field and nothing keeps
 * related values consistent. Paired fields such as a value and its _text or _key variant are
 * stored independently, so updating one never updates the other. Every String starts as null and
 * the boolean starts as false until a setter runs.
 */
package com.bradavik.shop.bean;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every String null and
 * rpacket_t_isgot false.
 */
public  class RedpacketList {
        /**
         * Primitive boolean, so unlike the String fields it can never be null and reads false
         * until set.
         */
        private boolean rpacket_t_isgot;
        /**
         * Like total, giveout, used, limit, eachlimit, price, points and recharge below, this is
         * kept as a String, so the class does no arithmetic and text comparison would order "10"
         * before "9".
         */
        private String rpacket_t_total;
        private String rpacket_t_start_date;
        private String rpacket_t_giveout;
        private String rpacket_t_id;
        /**
         * Stored separately from rpacket_t_gettype and rpacket_t_gettype_text; no code here
         * derives any of the three from another.
         */
        private String rpacket_t_gettype_key;
        private String rpacket_t_mgradelimit;
        /**
         * rpacket_t_state and rpacket_t_state_text are independent fields, so a caller that
         * changes one must set the other itself to keep them matching.
         */
        private String rpacket_t_state;
        private String rpacket_t_state_text;
        private String rpacket_t_recharge;
        /**
         * Held as a String, unlike rpacket_t_isgot, so it may be null and holds whatever text is
         * assigned rather than true or false.
         */
        private String rpacket_t_isbuild;
        /**
         * Kept apart from rpacket_t_customimg; setting either leaves the other unchanged.
         */
        private String rpacket_t_customimg_url;
        private String rpacket_t_limit;
        private String rpacket_t_adminid;
        private String rpacket_t_mgradelimittext;
        /**
         * Not computed from rpacket_t_end_date; both are plain stored strings and can disagree.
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
        private String rpacket_t_price;
        private String rpacket_t_used;
        private String rpacket_t_eachlimit;
        private String rpacket_t_title;

    /**
     * Uses the is prefix because the field is a primitive boolean, which matches the JavaBeans
     * naming rule for boolean properties; renaming it to get would change the property that
     * bean-style tools discover.
     */
    public boolean isRpacket_t_isgot() {
        return rpacket_t_isgot;
    }

    /**
     * Accepts only true or false, so there is no way to mark this value as unknown.
     */
    public void setRpacket_t_isgot(boolean rpacket_t_isgot) {
        this.rpacket_t_isgot = rpacket_t_isgot;
    }

    /**
     * String getters here return the stored reference as is, so an unset field comes back as null
     * and callers must handle that before parsing.
     */
    public String getRpacket_t_total() {
        return rpacket_t_total;
    }

    /**
     * String setters assign the argument without trimming, parsing or null checks, replacing any
     * earlier value.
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

    /**
     * Returns only this field; the key and text variants must be read through their own getters.
     */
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

    /**
     * Last accessor pair; like every other setter in this class it stores the given reference
     * unchanged.
     */
    public void setRpacket_t_title(String rpacket_t_title) {
        this.rpacket_t_title = rpacket_t_title;
    }
}
