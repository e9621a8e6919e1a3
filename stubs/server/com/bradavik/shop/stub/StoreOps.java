package com.bradavik.shop.stub;

import static com.bradavik.shop.stub.ShopServer.find;
import static com.bradavik.shop.stub.ShopServer.table;
import static com.bradavik.shop.stub.ShopServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Store goods classes and the goods in them: "stores" rows hold their store_goods_class list
 * (id, name, pid; pid "0" is a top class), "goods" rows their store_id and stc_id.
 */
class StoreOps {
    static void register() {
        ShopServer.on("store/store_goods_class", r -> {
            JsonObject store = store(r.get("store_id"));
            JsonObject info = new JsonObject();
            for (Map.Entry<String, JsonElement> e : store.entrySet()) {
                if (!e.getKey().equals("store_goods_class")) {
                    info.add(e.getKey(), e.getValue());
                }
            }
            JsonObject datas = new JsonObject();
            datas.add("store_info", info);
            datas.add("store_goods_class", store.getAsJsonArray("store_goods_class"));
            return datas;
        });
        ShopServer.on("goods/goods_list", r -> {
            String stcId = r.params.get("stc_id");
            boolean byClass = stcId != null && !stcId.trim().isEmpty();
            String storeId = byClass ? r.get("store_id") : r.params.get("store_id");
            String keyword = byClass ? null : r.get("keyword");
            Set<String> classes = null;
            if (byClass && !"all".equals(stcId.trim())) {
                classes = new HashSet<>();
                classes.add(stcId.trim());
                for (JsonElement c : store(storeId).getAsJsonArray("store_goods_class")) {
                    if (stcId.trim().equals(text(c.getAsJsonObject(), "pid"))) {
                        classes.add(text(c.getAsJsonObject(), "id"));
                    }
                }
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : table("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (storeId != null && !storeId.trim().equals(text(g, "store_id"))
                        || classes != null && !classes.contains(text(g, "stc_id"))
                        || keyword != null && !text(g, "goods_name").contains(keyword)) {
                    continue;
                }
                list.add(g);
            }
            return ShopServer.datas("goods_list", list);
        });
        ShopServer.on("goods/goods_detail", r -> {
            JsonObject goods = find("goods", "goods_id", r.get("goods_id"));
            if (goods == null) {
                throw new ShopServer.Refused("商品不存在");
            }
            return ShopServer.datas("goods_info", goods);
        });
    }

    private static JsonObject store(String storeId) {
        JsonObject store = find("stores", "store_id", storeId);
        if (store == null) {
            throw new ShopServer.Refused("店铺不存在");
        }
        return store;
    }
}
