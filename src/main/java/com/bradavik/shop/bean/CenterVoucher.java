/*
 * Holds one voucher record as plain mutable state: thirty-two private fields, each read and
 * written only through its own public getter and setter pair, with no logic between them. Almost
 * every value is kept as text; one field is an untyped Object and one is a boolean. Any parsing,
 * formatting or cross-checking of related values happens in the code that fills or reads an
 * instance. Setters can be called in any order and any number of times, and each one overwrites a
 * single field and touches nothing else.
 */
package com.bradavik.shop.bean;

/**
 * No constructor is declared, so Java supplies a public no-argument one. A new instance starts
 * with every String and the Object field null and the boolean false until setters run. Equality
 * and hashing are not overridden, so two instances holding identical values still compare unequal.
 */
public class CenterVoucher {
	
	
	
    private String voucher_t_quotaid;
    /**
     * This is the only field typed as Object, and whatever is passed in is stored as is. A reader
     * must check its runtime type before casting, and a wrong guess fails with a
     * ClassCastException at the caller, not here.
     */
    private Object voucher_t_styleimg;
    private String voucher_t_storename;
    private String voucher_t_desc;
    private String voucher_t_creator_id;
    private String voucher_t_mgradelimit;
    private String voucher_t_store_id;
    private String voucher_t_sc_name;
    private String voucher_t_customimg;
    /**
     * The start, add and end dates are plain strings with no format enforced, so comparing or
     * sorting them depends on whatever text the source supplied.
     */
    private String voucher_t_start_date;
    /**
     * This count is stored as text, like price, points, limit, eachlimit, giveout and used below.
     * Nothing here parses them, so null, empty or non-numeric input is kept unchanged, and any
     * numeric conversion, along with its failure, happens in the caller.
     */
    private String voucher_t_total;
    private String voucher_t_price;
    private String voucher_t_id;
    private String voucher_t_end_date_text;
    private String voucher_t_points;
    private String voucher_t_limit;
    /**
     * The state code and voucher_t_state_text are separate fields with separate setters. Nothing
     * keeps them consistent, so a caller changing one must also set the other.
     */
    private String voucher_t_state;
    private String voucher_t_add_date;
    private String voucher_t_isbuild;
    private String voucher_t_gettype_text;
    /**
     * voucher_t_gettype, voucher_t_gettype_text and voucher_t_gettype_key are three independent
     * strings, and setting one leaves the other two unchanged.
     */
    private String voucher_t_gettype;
    private String voucher_t_eachlimit;
    private String voucher_t_state_text;
    private String voucher_t_sc_id;
    private String voucher_t_recommend;
    private String voucher_t_giveout;
    private String voucher_t_end_date;
    private String voucher_t_used;
    private String voucher_t_mgradelimittext;
    private String voucher_t_title;
    private String voucher_t_gettype_key;
    /**
     * This is the one primitive field, so it cannot be null. An instance that was never given a
     * value reads as false, which cannot be told apart from an explicit false.
     */
    private boolean voucher_t_isgot;
    /**
     * The getter uses the is prefix allowed for boolean properties, so JavaBeans introspection
     * exposes it as the property voucher_t_isgot together with setVoucher_t_isgot.
     */
    public boolean isVoucher_t_isgot() {
		return voucher_t_isgot;
	}

	public void setVoucher_t_isgot(boolean voucher_t_isgot) {
		this.voucher_t_isgot = voucher_t_isgot;
	}

	public String getVoucher_t_gettype() {
		return voucher_t_gettype;
	}

	public void setVoucher_t_gettype(String voucher_t_gettype) {
		this.voucher_t_gettype = voucher_t_gettype;
	}

	public String getVoucher_t_gettype_key() {
		return voucher_t_gettype_key;
	}

	public void setVoucher_t_gettype_key(String voucher_t_gettype_key) {
		this.voucher_t_gettype_key = voucher_t_gettype_key;
	}

	public String getVoucher_t_quotaid ()
    {
        return voucher_t_quotaid;
    }

    public void setVoucher_t_quotaid (String voucher_t_quotaid)
    {
        this.voucher_t_quotaid = voucher_t_quotaid;
    }

    public Object getVoucher_t_styleimg ()
    {
        return voucher_t_styleimg;
    }

    public void setVoucher_t_styleimg (Object voucher_t_styleimg)
    {
        this.voucher_t_styleimg = voucher_t_styleimg;
    }

    public String getVoucher_t_storename ()
    {
        return voucher_t_storename;
    }

    public void setVoucher_t_storename (String voucher_t_storename)
    {
        this.voucher_t_storename = voucher_t_storename;
    }

    public String getVoucher_t_desc ()
    {
        return voucher_t_desc;
    }

    public void setVoucher_t_desc (String voucher_t_desc)
    {
        this.voucher_t_desc = voucher_t_desc;
    }

    public String getVoucher_t_creator_id ()
    {
        return voucher_t_creator_id;
    }

    public void setVoucher_t_creator_id (String voucher_t_creator_id)
    {
        this.voucher_t_creator_id = voucher_t_creator_id;
    }

    public String getVoucher_t_mgradelimit ()
    {
        return voucher_t_mgradelimit;
    }

    public void setVoucher_t_mgradelimit (String voucher_t_mgradelimit)
    {
        this.voucher_t_mgradelimit = voucher_t_mgradelimit;
    }

    public String getVoucher_t_store_id ()
    {
        return voucher_t_store_id;
    }

    public void setVoucher_t_store_id (String voucher_t_store_id)
    {
        this.voucher_t_store_id = voucher_t_store_id;
    }

    public String getVoucher_t_sc_name ()
    {
        return voucher_t_sc_name;
    }

    public void setVoucher_t_sc_name (String voucher_t_sc_name)
    {
        this.voucher_t_sc_name = voucher_t_sc_name;
    }

    public String getVoucher_t_customimg ()
    {
        return voucher_t_customimg;
    }

    public void setVoucher_t_customimg (String voucher_t_customimg)
    {
        this.voucher_t_customimg = voucher_t_customimg;
    }

    public String getVoucher_t_start_date ()
    {
        return voucher_t_start_date;
    }

    public void setVoucher_t_start_date (String voucher_t_start_date)
    {
        this.voucher_t_start_date = voucher_t_start_date;
    }

    public String getVoucher_t_total ()
    {
        return voucher_t_total;
    }

    public void setVoucher_t_total (String voucher_t_total)
    {
        this.voucher_t_total = voucher_t_total;
    }

    public String getVoucher_t_price ()
    {
        return voucher_t_price;
    }

    public void setVoucher_t_price (String voucher_t_price)
    {
        this.voucher_t_price = voucher_t_price;
    }

    public String getVoucher_t_id ()
    {
        return voucher_t_id;
    }

    public void setVoucher_t_id (String voucher_t_id)
    {
        this.voucher_t_id = voucher_t_id;
    }

    public String getVoucher_t_end_date_text ()
    {
        return voucher_t_end_date_text;
    }

    public void setVoucher_t_end_date_text (String voucher_t_end_date_text)
    {
        this.voucher_t_end_date_text = voucher_t_end_date_text;
    }

    public String getVoucher_t_points ()
    {
        return voucher_t_points;
    }

    public void setVoucher_t_points (String voucher_t_points)
    {
        this.voucher_t_points = voucher_t_points;
    }

    public String getVoucher_t_limit ()
    {
        return voucher_t_limit;
    }

    public void setVoucher_t_limit (String voucher_t_limit)
    {
        this.voucher_t_limit = voucher_t_limit;
    }

    public String getVoucher_t_state ()
    {
        return voucher_t_state;
    }

    public void setVoucher_t_state (String voucher_t_state)
    {
        this.voucher_t_state = voucher_t_state;
    }

    public String getVoucher_t_add_date ()
    {
        return voucher_t_add_date;
    }

    public void setVoucher_t_add_date (String voucher_t_add_date)
    {
        this.voucher_t_add_date = voucher_t_add_date;
    }

    public String getVoucher_t_isbuild ()
    {
        return voucher_t_isbuild;
    }

    public void setVoucher_t_isbuild (String voucher_t_isbuild)
    {
        this.voucher_t_isbuild = voucher_t_isbuild;
    }

    public String getVoucher_t_gettype_text ()
    {
        return voucher_t_gettype_text;
    }

    public void setVoucher_t_gettype_text (String voucher_t_gettype_text)
    {
        this.voucher_t_gettype_text = voucher_t_gettype_text;
    }

    public String getVoucher_t_eachlimit ()
    {
        return voucher_t_eachlimit;
    }

    public void setVoucher_t_eachlimit (String voucher_t_eachlimit)
    {
        this.voucher_t_eachlimit = voucher_t_eachlimit;
    }

    public String getVoucher_t_state_text ()
    {
        return voucher_t_state_text;
    }

    public void setVoucher_t_state_text (String voucher_t_state_text)
    {
        this.voucher_t_state_text = voucher_t_state_text;
    }

    public String getVoucher_t_sc_id ()
    {
        return voucher_t_sc_id;
    }

    public void setVoucher_t_sc_id (String voucher_t_sc_id)
    {
        this.voucher_t_sc_id = voucher_t_sc_id;
    }

    public String getVoucher_t_recommend ()
    {
        return voucher_t_recommend;
    }

    public void setVoucher_t_recommend (String voucher_t_recommend)
    {
        this.voucher_t_recommend = voucher_t_recommend;
    }

    public String getVoucher_t_giveout ()
    {
        return voucher_t_giveout;
    }

    public void setVoucher_t_giveout (String voucher_t_giveout)
    {
        this.voucher_t_giveout = voucher_t_giveout;
    }

    /**
     * The raw end date and voucher_t_end_date_text are set separately, and this setter does not
     * refresh the text form.
     */
    public String getVoucher_t_end_date ()
    {
        return voucher_t_end_date;
    }

    public void setVoucher_t_end_date (String voucher_t_end_date)
    {
        this.voucher_t_end_date = voucher_t_end_date;
    }

    public String getVoucher_t_used ()
    {
        return voucher_t_used;
    }

    public void setVoucher_t_used (String voucher_t_used)
    {
        this.voucher_t_used = voucher_t_used;
    }

    public String getVoucher_t_title ()
    {
        return voucher_t_title;
    }

    public void setVoucher_t_title (String voucher_t_title)
    {
        this.voucher_t_title = voucher_t_title;
    }

    /**
     * This field is paired with voucher_t_mgradelimit, and as with the other raw and text pairs,
     * each is read and written independently.
     */
    public String getVoucher_t_mgradelimittext ()
    {
        return voucher_t_mgradelimittext;
    }

    public void setVoucher_t_mgradelimittext (String voucher_t_mgradelimittext)
    {
        this.voucher_t_mgradelimittext = voucher_t_mgradelimittext;
    }
	
}
