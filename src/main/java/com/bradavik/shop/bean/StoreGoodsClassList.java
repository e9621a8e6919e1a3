package com.bradavik.shop.bean;
// SKELETON: to be written for real
import java.util.ArrayList;
public class StoreGoodsClassList {
    public StoreGoodsClassList(String id, String name) {}
    public String getId() { return null; }
    public String getName() { return null; }
    public String getPid() { return null; }
    public static ArrayList<StoreGoodsClassList> newInstanceGList(String json) { return null; }
    public static ArrayList<StoreGoodsClassList> newInstanceCList(String json, int pid) { return null; }
}
