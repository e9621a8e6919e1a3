/*
 * Carries the details of one goods item as mutable state: private fields, each with a public
 * getter and setter that read or assign it directly, with no validation, conversion or derived
 * values. Most values, including prices, stock, counts and yes/no flags, are kept as strings,
 * while four fields are int and two hold lists. Related values are stored independently, such as
 * the individual contract fields and contractlist, or the stock and alarm amounts. Whoever fills
 * an instance is therefore responsible for keeping them consistent.
 */
package com.bradavik.shop.bean;

import java.util.List;

/**
 * No constructor is declared, so the default one leaves String and List fields null and the int
 * fields zero. equals and hashCode come from Object, so comparison is by identity.
 */
public class GoodsInfo {
	
	/**
	 * Counts such as this one are kept as text, and nothing in the class parses them. Empty or
	 * non-numeric input is stored unchanged, and numeric conversion falls to the reader.
	 */
	private String goods_collect;//收藏数量
	
	
	

	private String book_down_time;




	
    /**
     * The deposit amount and book_final_payment are stored separately as text. The class neither
     * adds them nor checks them against goods_price.
     */
    private String book_down_payment;//订金金额，


    private String book_buyers;//已付定金客户数量
     
    

    /**
     * Stock is text here, and goods_storage_alarm is a separate string. No comparison between them
     * happens in this class, so any low-stock check must parse both.
     */
    private String goods_storage; //库存数量


    private String goods_salenum; //销售数量
    
    

    /**
     * The ten contract_N strings are independent of contractlist below. Setting the list does not
     * update them, and setting them does not update the list.
     */
    private String contract_10;

    private String goods_url;



    private String sup_id; //供应商
    

    private String goods_custom;//商品扩展属性

    /**
     * Flags such as this one are strings, not booleans, so the value read back is whatever text
     * was set, or null when never set. Any truth test is left to the caller.
     */
    private String is_book; //定金交易 是否 开启或关闭


    /**
     * The market, cost, promotion and sale prices are all separate strings, and no arithmetic or
     * ordering between them is done here.
     */
    private String goods_marketprice;
    

    private String is_fcode; //F码商品

    
    /**
     * cart, buynow, goods_click and sample are the only int fields. As primitives they read 0 when
     * never set, so an absent value cannot be told apart from an explicit zero.
     */
    private int cart;
    
    private int buynow;
    

    private String is_virtual; //虚拟商品

   
    private String contract_4; //保

 
    private String contract_3;//正

  
    private String contract_2;//七

   
    private String goods_attr;//商品属性

   
    private String contract_1;//无


    /**
     * spec_value, spec_name and goods_spec are three distinct strings with no link maintained
     * between them.
     */
    private String spec_value;//规格


    /**
     * Promotion details such as this one, groupbuy_info and jjg_info are single strings, so any
     * structure inside them must be parsed by the reader.
     */
    private String xianshi_info;//限时里面数据


    private String plateid_bottom;//底部打码


    private String mobile_body;//手机端商品内容描述


    private String goods_storage_alarm;//警告数量


    private String goods_id;//商品id


    private String goods_costprice;//成本价


    private String goods_discount;//商品折扣


    private String virtual_invalid_refund; //是否允许虚拟兑换后申请退款


    private String contract_9;//家


    private String contract_8;//及


    private String contract_7;//退


    private String contract_6;//价

    private String contract_5;//真
    

    private String goods_name;//商品名称
    

    private String goods_serial;//商品货号
   
    private int goods_click;

  

    private String transport_id;

    private String is_chain;//门店自提


    private String groupbuy_info;//团购信息


    /**
     * areaid_1 and areaid_2 are stored independently, as are gc_id_1 to gc_id_3, and no relation
     * between the levels is checked.
     */
    private String areaid_1;
    
    private String goods_price;

    private String areaid_2;

    private String presell_deliverdate;//预售信息


    private String virtual_indate; //虚拟商品有效期


    private String is_presell; //预售商品


    private String goods_promotion_type; //商品促销


    private String goods_spec;//商品规格


    /**
     * The star rating and evaluation_count are text, so averaging or sorting by them requires
     * parsing first.
     */
    private String evaluation_good_star; //商品好评星级

    private String goods_barcode;//商品条形码

    private String transport_title; //物流名称

    private int sample;
    
    private String jjg_info; //是否赠品津贴


    private String is_own_shop; //平台自营 

    private String evaluation_count;//商品评价


    private String goods_vat; //增值发票


    private String spec_name;//商品规格


    private String virtual_limit;//虚拟兑换上限


    private String gc_id_3; //分类


    private String goods_freight;//商品运费

    private String gc_id_1;//分类

    private String plateid_top; //顶部打码

    private String gc_id_2;//分类


    private String goods_stcids;
    private String have_gift;//赠品
    private String color_id;//商品颜色

    private String goods_jingle;//商品广告词

    /**
     * The field is declared with a wildcard element type, so code reading through getSole_info can
     * treat elements only as Object and cannot add to the list through that type. The setter
     * accepts a List of any element type.
     */
    private List<?> sole_info;//优惠套装
    
    private String book_final_payment;//尾款金额，

    private String goods_promotion_price;//完整购买价格

    private String price_mode;


    /**
     * The list reference is held as given: the setter does not copy it and the getter returns the
     * same object. Changes made through any holder of that reference are therefore visible through
     * this bean too.
     */
    private List<ContractDetail> contractlist;//消费者服务列表

    public void setGoods_collect(String goods_collect) {
		this.goods_collect = goods_collect;
	}
    
    public String getGoods_collect() {
		return goods_collect;
	}

	public String getBook_down_time () {
        return book_down_time;
    }

    public void setBook_down_time (String book_down_time) {
        this.book_down_time = book_down_time;
    }

    public String getBook_down_payment () {
        return book_down_payment;
    }

    public void setBook_down_payment (String book_down_payment) {
        this.book_down_payment = book_down_payment;
    }

    public String getBook_buyers () {
        return book_buyers;
    }

    public void setBook_buyers (String book_buyers) {
        this.book_buyers = book_buyers;
    }

    /**
     * The getter returns the stored text or null. Since stock is not numeric here, an empty or
     * non-numeric string is possible and must be handled before parsing.
     */
    public String getGoods_storage () {
        return goods_storage;
    }

    public void setGoods_storage (String goods_storage) {
        this.goods_storage = goods_storage;
    }

    public String getGoods_salenum () {
        return goods_salenum;
    }

    public void setGoods_salenum (String goods_salenum) {
        this.goods_salenum = goods_salenum;
    }

    public String getContract_10 () {
        return contract_10;
    }

    public void setContract_10 (String contract_10) {
        this.contract_10 = contract_10;
    }

    public String getGoods_url () {
        return goods_url;
    }

    public void setGoods_url (String goods_url) {
        this.goods_url = goods_url;
    }

    public String getSup_id () {
        return sup_id;
    }

    public void setSup_id (String sup_id) {
        this.sup_id = sup_id;
    }

    public String getGoods_custom () {
        return goods_custom;
    }

    public void setGoods_custom (String goods_custom) {
        this.goods_custom = goods_custom;
    }

    /**
     * The getter returns the raw flag text, so comparing it with a literal via == tests identity
     * rather than content, and readers should use equals.
     */
    public String getIs_book () {
        return is_book;
    }

    public void setIs_book (String is_book) {
        this.is_book = is_book;
    }

    public String getGoods_marketprice () {
        return goods_marketprice;
    }

    public void setGoods_marketprice (String goods_marketprice) {
        this.goods_marketprice = goods_marketprice;
    }

    public String getIs_fcode () {
        return is_fcode;
    }

    public void setIs_fcode (String is_fcode) {
        this.is_fcode = is_fcode;
    }

    /**
     * These are plain int accessors with no range check, so negative values are stored as given.
     */
    public int getCart() {
		return cart;
	}

	public void setCart(int cart) {
		this.cart = cart;
	}

	public int getBuynow() {
		return buynow;
	}

	public void setBuynow(int buynow) {
		this.buynow = buynow;
	}
	
    public String getIs_virtual () {
        return is_virtual;
    }

    public void setIs_virtual (String is_virtual) {
        this.is_virtual = is_virtual;
    }

    public String getContract_4 () {
        return contract_4;
    }

    public void setContract_4 (String contract_4) {
        this.contract_4 = contract_4;
    }

    public String getContract_3 () {
        return contract_3;
    }

    public void setContract_3 (String contract_3) {
        this.contract_3 = contract_3;
    }

    public String getContract_2 () {
        return contract_2;
    }

    public void setContract_2 (String contract_2) {
        this.contract_2 = contract_2;
    }

    public String getGoods_attr () {
        return goods_attr;
    }

    public void setGoods_attr (String goods_attr) {
        this.goods_attr = goods_attr;
    }

    public String getContract_1 () {
        return contract_1;
    }

    public void setContract_1 (String contract_1) {
        this.contract_1 = contract_1;
    }

    public String getSpec_value () {
        return spec_value;
    }

    public void setSpec_value (String spec_value) {
        this.spec_value = spec_value;
    }

    public String getXianshi_info () {
        return xianshi_info;
    }

    public void setXianshi_info (String xianshi_info) {
        this.xianshi_info = xianshi_info;
    }

    public String getPlateid_bottom () {
        return plateid_bottom;
    }

    public void setPlateid_bottom (String plateid_bottom) {
        this.plateid_bottom = plateid_bottom;
    }

    public String getMobile_body () {
        return mobile_body;
    }

    public void setMobile_body (String mobile_body) {
        this.mobile_body = mobile_body;
    }

    public String getGoods_storage_alarm () {
        return goods_storage_alarm;
    }

    public void setGoods_storage_alarm (String goods_storage_alarm) {
        this.goods_storage_alarm = goods_storage_alarm;
    }

    public String getGoods_id () {
        return goods_id;
    }

    public void setGoods_id (String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_costprice () {
        return goods_costprice;
    }

    public void setGoods_costprice (String goods_costprice) {
        this.goods_costprice = goods_costprice;
    }

    public String getGoods_discount () {
        return goods_discount;
    }

    public void setGoods_discount (String goods_discount) {
        this.goods_discount = goods_discount;
    }

    public String getVirtual_invalid_refund () {
        return virtual_invalid_refund;
    }

    public void setVirtual_invalid_refund (String virtual_invalid_refund) {
        this.virtual_invalid_refund = virtual_invalid_refund;
    }

    public String getContract_9 () {
        return contract_9;
    }

    public void setContract_9 (String contract_9) {
        this.contract_9 = contract_9;
    }

    public String getContract_8 () {
        return contract_8;
    }

    public void setContract_8 (String contract_8) {
        this.contract_8 = contract_8;
    }

    public String getContract_7 () {
        return contract_7;
    }

    public void setContract_7 (String contract_7) {
        this.contract_7 = contract_7;
    }

    public String getContract_6 () {
        return contract_6;
    }

    public void setContract_6 (String contract_6) {
        this.contract_6 = contract_6;
    }

    public String getContract_5 () {
        return contract_5;
    }

    public void setContract_5 (String contract_5) {
        this.contract_5 = contract_5;
    }

    public String getGoods_name () {
        return goods_name;
    }

    public void setGoods_name (String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_serial () {
        return goods_serial;
    }

    public void setGoods_serial (String goods_serial) {
        this.goods_serial = goods_serial;
    }

    /**
     * This returns the stored click count, which nothing in this class increments.
     */
    public int getGoods_click () {
        return goods_click;
    }

    public void setGoods_click (int goods_click) {
        this.goods_click = goods_click;
    }

    public String getTransport_id () {
        return transport_id;
    }

    public void setTransport_id (String transport_id) {
        this.transport_id = transport_id;
    }

    public String getIs_chain () {
        return is_chain;
    }

    public void setIs_chain (String is_chain) {
        this.is_chain = is_chain;
    }

    public String getGroupbuy_info () {
        return groupbuy_info;
    }

    public void setGroupbuy_info (String groupbuy_info) {
        this.groupbuy_info = groupbuy_info;
    }

    public String getAreaid_1 () {
        return areaid_1;
    }

    public void setAreaid_1 (String areaid_1) {
        this.areaid_1 = areaid_1;
    }

    public String getGoods_price () {
        return goods_price;
    }

    /**
     * The setter accepts any string, including null or empty, with no format or sign check, so
     * price text reaches readers exactly as set.
     */
    public void setGoods_price (String goods_price) {
        this.goods_price = goods_price;
    }

    public String getAreaid_2 () {
        return areaid_2;
    }

    public void setAreaid_2 (String areaid_2) {
        this.areaid_2 = areaid_2;
    }

    public String getPresell_deliverdate () {
        return presell_deliverdate;
    }

    public void setPresell_deliverdate (String presell_deliverdate) {
        this.presell_deliverdate = presell_deliverdate;
    }

    public String getVirtual_indate () {
        return virtual_indate;
    }

    public void setVirtual_indate (String virtual_indate) {
        this.virtual_indate = virtual_indate;
    }

    public String getIs_presell () {
        return is_presell;
    }

    public void setIs_presell (String is_presell) {
        this.is_presell = is_presell;
    }

    public String getGoods_promotion_type () {
        return goods_promotion_type;
    }

    public void setGoods_promotion_type (String goods_promotion_type) {
        this.goods_promotion_type = goods_promotion_type;
    }

    public String getGoods_spec () {
        return goods_spec;
    }

    public void setGoods_spec (String goods_spec) {
        this.goods_spec = goods_spec;
    }

    public String getEvaluation_good_star () {
        return evaluation_good_star;
    }

    public void setEvaluation_good_star (String evaluation_good_star) {
        this.evaluation_good_star = evaluation_good_star;
    }

    public String getGoods_barcode () {
        return goods_barcode;
    }

    public void setGoods_barcode (String goods_barcode) {
        this.goods_barcode = goods_barcode;
    }

    public String getTransport_title () {
        return transport_title;
    }

    public void setTransport_title (String transport_title) {
        this.transport_title = transport_title;
    }

    public int getSample () {
        return sample;
    }

    /**
     * Any int is accepted, and the field is not tied to goods_storage or any other count.
     */
    public void setSample (int sample) {
        this.sample = sample;
    }

    public String getJjg_info () {
        return jjg_info;
    }

    public void setJjg_info (String jjg_info) {
        this.jjg_info = jjg_info;
    }

    public String getIs_own_shop () {
        return is_own_shop;
    }

    public void setIs_own_shop (String is_own_shop) {
        this.is_own_shop = is_own_shop;
    }

    public String getEvaluation_count () {
        return evaluation_count;
    }

    public void setEvaluation_count (String evaluation_count) {
        this.evaluation_count = evaluation_count;
    }

    public String getGoods_vat () {
        return goods_vat;
    }

    public void setGoods_vat (String goods_vat) {
        this.goods_vat = goods_vat;
    }

    public String getSpec_name () {
        return spec_name;
    }

    public void setSpec_name (String spec_name) {
        this.spec_name = spec_name;
    }

    public String getVirtual_limit () {
        return virtual_limit;
    }

    public void setVirtual_limit (String virtual_limit) {
        this.virtual_limit = virtual_limit;
    }

    public String getGc_id_3 () {
        return gc_id_3;
    }

    public void setGc_id_3 (String gc_id_3) {
        this.gc_id_3 = gc_id_3;
    }

    /**
     * Freight is text and is not added to any price in this class.
     */
    public String getGoods_freight () {
        return goods_freight;
    }

    public void setGoods_freight (String goods_freight) {
        this.goods_freight = goods_freight;
    }

    public String getGc_id_1 () {
        return gc_id_1;
    }

    /**
     * Changing one category level does not clear or adjust gc_id_2 or gc_id_3.
     */
    public void setGc_id_1 (String gc_id_1) {
        this.gc_id_1 = gc_id_1;
    }

    public String getPlateid_top () {
        return plateid_top;
    }

    public void setPlateid_top (String plateid_top) {
        this.plateid_top = plateid_top;
    }

    public String getGc_id_2 () {
        return gc_id_2;
    }

    public void setGc_id_2 (String gc_id_2) {
        this.gc_id_2 = gc_id_2;
    }

    public String getGoods_stcids () {
        return goods_stcids;
    }

    public void setGoods_stcids (String goods_stcids) {
        this.goods_stcids = goods_stcids;
    }

    public String getHave_gift () {
        return have_gift;
    }

    public void setHave_gift (String have_gift) {
        this.have_gift = have_gift;
    }

    /**
     * color_id is stored independently of goods_spec and spec_value, and setting it changes no
     * other field.
     */
    public String getColor_id () {
        return color_id;
    }

    public void setColor_id (String color_id) {
        this.color_id = color_id;
    }

    public String getGoods_jingle () {
        return goods_jingle;
    }

    public void setGoods_jingle (String goods_jingle) {
        this.goods_jingle = goods_jingle;
    }

    public String getBook_final_payment () {
        return book_final_payment;
    }

    /**
     * This overwrites only the final payment, and book_down_payment keeps its previous value.
     */
    public void setBook_final_payment (String book_final_payment) {
        this.book_final_payment = book_final_payment;
    }

    public String getGoods_promotion_price () {
        return goods_promotion_price;
    }

    public void setGoods_promotion_price (String goods_promotion_price) {
        this.goods_promotion_price = goods_promotion_price;
    }

    /**
     * price_mode is an uninterpreted string, and nothing here chooses among goods_price,
     * goods_promotion_price or goods_marketprice based on it.
     */
    public String getPrice_mode () {
        return price_mode;
    }

    public void setPrice_mode (String price_mode) {
        this.price_mode = price_mode;
    }

    /**
     * This returns the same list object the setter stored, or null if none was set, so callers
     * iterating it must handle null.
     */
    public List<ContractDetail> getContractlist () {
        return contractlist;
    }

    /**
     * The setter stores the argument reference directly. Passing null clears the list, and later
     * changes to the caller's list also change what getContractlist returns.
     */
    public void setContractlist (List<ContractDetail> contractlist) {
        this.contractlist = contractlist;
    }

    /**
     * Because of the wildcard return type, callers cast each element themselves, and a wrong cast
     * fails at the caller with a ClassCastException.
     */
    public List<?> getSole_info () {
        return sole_info;
    }

    /**
     * Like setContractlist, this keeps the exact reference passed, including null, without copying
     * it.
     */
    public void setSole_info (List<?> sole_info) {
        this.sole_info = sole_info;
    }

	
}
