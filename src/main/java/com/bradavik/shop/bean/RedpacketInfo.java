/*
 * Describes one red packet and parses a JSON array of red packets with Gson. Gson fills the
 * private fields by matching JSON keys to field names.
 */
package com.bradavik.shop.bean;

import com.google.gson.reflect.TypeToken;
import com.bradavik.shop.http.JsonUtil;

import java.util.ArrayList;

/**
 * 我的红包：一个红包
 */
public class RedpacketInfo {
    private String rpacket_title;
    private String rpacket_price;
    private String rpacket_limit;
    private String rpacket_end_date_text;
    /**
     * 红包状态 1未使用 2已使用 3已过期
     */
    private String rpacket_state;

    /**
     * The anonymous TypeToken subclass keeps the generic ArrayList<RedpacketInfo> type at runtime,
     * so Gson builds RedpacketInfo elements. Null input yields null.
     */
    public static ArrayList<RedpacketInfo> newInstanceList(String json) {
        return JsonUtil.toBean(json, new TypeToken<ArrayList<RedpacketInfo>>() {
        }.getType());
    }

    public String getRpacket_title() {
        return rpacket_title;
    }

    public String getRpacket_price() {
        return rpacket_price;
    }

    public String getRpacket_limit() {
        return rpacket_limit;
    }

    public String getRpacket_end_date_text() {
        return rpacket_end_date_text;
    }

    public String getRpacket_state() {
        return rpacket_state;
    }
}
