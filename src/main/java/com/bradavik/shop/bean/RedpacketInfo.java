package com.bradavik.shop.bean;
// SKELETON: to be written for real
import java.util.ArrayList;
public class RedpacketInfo {
    public static ArrayList<RedpacketInfo> newInstanceList(String json) { return null; }
}
