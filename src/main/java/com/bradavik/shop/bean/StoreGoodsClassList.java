/*
 * Represents one store goods category and builds filtered lists of categories from a JSON array.
 * newInstanceGList keeps the top-level entries and newInstanceCList keeps the children of one
 * parent, and both go through newInstanceList.
 */
package com.bradavik.shop.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 店铺商品分类：id、名称、上级分类id（pid 为 0 的是一级分类）
 */
public class StoreGoodsClassList {
    private String id;
    private String name;
    private String pid;

    public StoreGoodsClassList(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }

    /**
     * 一级分类列表
     * @param json store_goods_class 数组
     */
    public static ArrayList<StoreGoodsClassList> newInstanceGList(String json) {
        return newInstanceList(json, "0");
    }

    /**
     * 二级分类列表
     * @param json store_goods_class 数组
     * @param pid 上级分类id
     */
    public static ArrayList<StoreGoodsClassList> newInstanceCList(String json, int pid) {
        // The numeric parent id is turned into text for the match, so pid 5 matches only entries
        // whose pid reads exactly "5".
        return newInstanceList(json, String.valueOf(pid));
    }

    /**
     * Compares pid as text, and a missing pid reads as "", which matches neither filter. On a
     * parse error the list built so far is returned; it is empty when the text is not an array.
     */
    private static ArrayList<StoreGoodsClassList> newInstanceList(String json, String pid) {
        ArrayList<StoreGoodsClassList> list = new ArrayList<StoreGoodsClassList>();
        try {
            JSONArray arr = new JSONArray(json);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                if (pid.equals(obj.optString("pid"))) {
                    StoreGoodsClassList bean = new StoreGoodsClassList(obj.optString("id"), obj.optString("name"));
                    bean.pid = obj.optString("pid");
                    list.add(bean);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
