/*
 * Mutable holder for thirteen String values, each with a getter and setter that store and return
 * the reference unchanged, plus a toString that prints them all in one line. No code here
 * validates, converts or relates the values, so anything that looks like a number or a time stays
 * plain text and any field never set reads back as null. No constructor is declared, so only the
 * default one exists and every field starts unset.
 */
package com.bradavik.shop.bean;

public class PreaidOrder {
    /**
     * Each field starts as null and changes only through its own setter; no other method here
     * writes it.
     */
    private String pdr_sn;
    private String pdr_redpocket;
    private String pdr_id;
    /**
     * Held as text in whatever form the caller supplies; the class never parses or checks it, so
     * ordering or comparing times is left to the caller.
     */
    private String pdr_payment_time;
    private String pdr_payment_state;
    private String pdr_payment_name;
    /**
     * Stored as a String rather than a number, so any sum or comparison needs the caller to parse
     * it first, and comparing as text would put "10" before "9".
     */
    private String pdr_amount;
    private String pdr_trade_sn;
    private String pdr_payment_code;
    private String pdr_member_name;
    private String pdr_member_id;
    private String pdr_admin;
    private String pdr_add_time;

    /**
     * Getters return the stored reference directly, so a caller sees null for a field that was
     * never set.
     */
    public String getPdr_sn() {
        return pdr_sn;
    }

    /**
     * Setters assign the argument as given, including null or an empty string, and silently
     * replace any earlier value.
     */
    public void setPdr_sn(String pdr_sn) {
        this.pdr_sn = pdr_sn;
    }

    public String getPdr_redpocket() {
        return pdr_redpocket;
    }

    public void setPdr_redpocket(String pdr_redpocket) {
        this.pdr_redpocket = pdr_redpocket;
    }

    public String getPdr_id() {
        return pdr_id;
    }

    public void setPdr_id(String pdr_id) {
        this.pdr_id = pdr_id;
    }

    public String getPdr_payment_time() {
        return pdr_payment_time;
    }

    public void setPdr_payment_time(String pdr_payment_time) {
        this.pdr_payment_time = pdr_payment_time;
    }

    public String getPdr_payment_state() {
        return pdr_payment_state;
    }

    public void setPdr_payment_state(String pdr_payment_state) {
        this.pdr_payment_state = pdr_payment_state;
    }

    public String getPdr_payment_name() {
        return pdr_payment_name;
    }

    public void setPdr_payment_name(String pdr_payment_name) {
        this.pdr_payment_name = pdr_payment_name;
    }

    public String getPdr_amount() {
        return pdr_amount;
    }

    public void setPdr_amount(String pdr_amount) {
        this.pdr_amount = pdr_amount;
    }

    public String getPdr_trade_sn() {
        return pdr_trade_sn;
    }

    public void setPdr_trade_sn(String pdr_trade_sn) {
        this.pdr_trade_sn = pdr_trade_sn;
    }

    public String getPdr_payment_code() {
        return pdr_payment_code;
    }

    public void setPdr_payment_code(String pdr_payment_code) {
        this.pdr_payment_code = pdr_payment_code;
    }

    public String getPdr_member_name() {
        return pdr_member_name;
    }

    public void setPdr_member_name(String pdr_member_name) {
        this.pdr_member_name = pdr_member_name;
    }

    public String getPdr_member_id() {
        return pdr_member_id;
    }

    public void setPdr_member_id(String pdr_member_id) {
        this.pdr_member_id = pdr_member_id;
    }

    public String getPdr_admin() {
        return pdr_admin;
    }

    public void setPdr_admin(String pdr_admin) {
        this.pdr_admin = pdr_admin;
    }

    public String getPdr_add_time() {
        return pdr_add_time;
    }

    public void setPdr_add_time(String pdr_add_time) {
        this.pdr_add_time = pdr_add_time;
    }

    /**
     * Builds one line of the form PreaidOrder{pdr_sn='…', pdr_redpocket='…', …} in declaration
     * order; because string concatenation turns a null reference into the word null, an unset
     * field prints as pdr_sn='null', which cannot be told apart from a field holding that text.
     */
    @Override
    public String toString() {
        return "PreaidOrder{" +
                "pdr_sn='" + pdr_sn + '\'' +
                ", pdr_redpocket='" + pdr_redpocket + '\'' +
                ", pdr_id='" + pdr_id + '\'' +
                ", pdr_payment_time='" + pdr_payment_time + '\'' +
                ", pdr_payment_state='" + pdr_payment_state + '\'' +
                ", pdr_payment_name='" + pdr_payment_name + '\'' +
                ", pdr_amount='" + pdr_amount + '\'' +
                ", pdr_trade_sn='" + pdr_trade_sn + '\'' +
                ", pdr_payment_code='" + pdr_payment_code + '\'' +
                ", pdr_member_name='" + pdr_member_name + '\'' +
                ", pdr_member_id='" + pdr_member_id + '\'' +
                ", pdr_admin='" + pdr_admin + '\'' +
                ", pdr_add_time='" + pdr_add_time + '\'' +
                '}';
    }
}
