package com.bradavik.shop.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


/** The coupon center: platform red packets, their packs, and the stores' vouchers. */
class VoucherOps {
    static void register() {
        ShopServer.on("voucher/Red_packetList", r -> {
            JsonObject member = r.member();
            JsonArray singles = new JsonArray();
            for (JsonElement e : ShopServer.table("redpacket_templates")) {
                JsonObject t = e.getAsJsonObject();
                if (ShopServer.pkCode(t).isEmpty()) {
                    JsonObject copy = t.deepCopy();
                    copy.addProperty("rpacket_t_isgot", hasRedpacket(member, ShopServer.text(t, "rpacket_t_id")));
                    singles.add(copy);
                }
            }
            JsonArray packList = new JsonArray();
            for (JsonArray pack : ShopServer.packs().values()) {
                packList.add(pack);
            }
            JsonObject datas = new JsonObject();
            datas.add("redPacket_ist", singles);
            datas.add("redPacket_pk_ist", packList);
            return datas;
        });

        ShopServer.on("voucher/receive_redPacket", r -> {
            JsonObject member = r.member();
            JsonObject template = ShopServer.find("redpacket_templates", "rpacket_t_id", r.get("tid"));
            if (template == null) {
                throw new ShopServer.Refused("红包不存在");
            }
            JsonArray given = ShopServer.claimed(template);
            for (JsonElement e : given) {
                JsonObject t = e.getAsJsonObject();
                if (givenOut(t, "rpacket_t_giveout", "rpacket_t_total")) {
                    throw new ShopServer.Refused("红包已领完");
                }
                if (hasRedpacket(member, ShopServer.text(t, "rpacket_t_id"))) {
                    throw new ShopServer.Refused("您已领取过该红包");
                }
            }
            pay(member, template, "rpacket_t_points");
            for (JsonElement e : given) {
                ShopServer.giveRedpacket(member, e.getAsJsonObject());
            }
            return ShopServer.one();
        });

        ShopServer.on("voucher/voucherList", r -> {
            String storeId = r.get("store_id");
            JsonArray list = new JsonArray();
            for (JsonElement e : ShopServer.table("voucher_templates")) {
                if (storeId.equals(ShopServer.text(e.getAsJsonObject(), "voucher_t_store_id"))) {
                    list.add(e);
                }
            }
            return ShopServer.datas("voucher_list", list);
        });

        ShopServer.on("voucher/receive_voucher", r -> {
            JsonObject member = r.member();
            String vid = r.get("vid");
            JsonObject template = ShopServer.find("voucher_templates", "voucher_t_id", vid);
            if (template == null) {
                throw new ShopServer.Refused("代金券不存在");
            }
            if (givenOut(template, "voucher_t_giveout", "voucher_t_total")) {
                throw new ShopServer.Refused("代金券已领完");
            }
            String memberId = ShopServer.text(member, "member_id");
            for (JsonElement e : ShopServer.table("vouchers")) {
                JsonObject v = e.getAsJsonObject();
                if (memberId.equals(ShopServer.text(v, "voucher_owner_id")) && vid.equals(ShopServer.text(v, "voucher_t_id"))) {
                    throw new ShopServer.Refused("您已领取过该代金券");
                }
            }
            pay(member, template, "voucher_t_points");
            JsonObject v = new JsonObject();
            v.addProperty("voucher_id", ShopServer.nextId("vouchers", "voucher_id"));
            v.addProperty("voucher_code", "V" + System.nanoTime());
            v.addProperty("voucher_t_id", vid);
            v.addProperty("voucher_title", ShopServer.text(template, "voucher_t_title"));
            v.addProperty("voucher_price", ShopServer.text(template, "voucher_t_price"));
            v.addProperty("voucher_limit", ShopServer.text(template, "voucher_t_limit"));
            v.addProperty("voucher_store_id", ShopServer.text(template, "voucher_t_store_id"));
            v.addProperty("voucher_end_date_text", ShopServer.text(template, "voucher_t_end_date_text"));
            v.addProperty("voucher_state", "1");
            v.addProperty("voucher_owner_id", memberId);
            ShopServer.table("vouchers").add(v);
            template.addProperty("voucher_t_giveout", template.get("voucher_t_giveout").getAsInt() + 1);
            return ShopServer.one();
        });
    }

    private static boolean hasRedpacket(JsonObject member, String tid) {
        String memberId = ShopServer.text(member, "member_id");
        for (JsonElement e : ShopServer.table("redpackets")) {
            JsonObject rp = e.getAsJsonObject();
            if (memberId.equals(ShopServer.text(rp, "rpacket_owner_id")) && tid.equals(ShopServer.text(rp, "rpacket_t_id"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean givenOut(JsonObject template, String giveout, String total) {
        return template.get(giveout).getAsInt() >= template.get(total).getAsInt();
    }

    /** Takes the template's points from the member; too few points is refused. */
    private static void pay(JsonObject member, JsonObject template, String pointsField) {
        int points = member.get("points").getAsInt();
        int cost = template.get(pointsField).getAsInt();
        if (points < cost) {
            throw new ShopServer.Refused("积分不足");
        }
        member.addProperty("points", points - cost);
    }
}
