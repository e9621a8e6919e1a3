package com.bradavik.shop.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Red packets of a paid recharge, the member's red packets, and red packet cards (passwords). */
class RedpacketOps {
    static void register() {
        ShopServer.on("member_redpacket/rc_redpacket_list", r -> {
            JsonObject recharge = paidRecharge(r);
            JsonArray list = new JsonArray();
            for (JsonElement e : ShopServer.table("redpacket_templates")) {
                JsonObject t = e.getAsJsonObject();
                if (ShopServer.pkCode(t).isEmpty() && qualifies(recharge, t)) {
                    list.add(t);
                }
            }
            return ShopServer.datas("redPacket_ist", list);
        });

        ShopServer.on("member_redpacket/rc_redpacket_pk_list", r -> {
            JsonObject recharge = paidRecharge(r);
            JsonArray list = new JsonArray();
            for (JsonArray pack : ShopServer.packs().values()) {
                if (qualifies(recharge, pack.get(0).getAsJsonObject())) {
                    list.add(pack);
                }
            }
            return ShopServer.datas("redPacket_ist", list);
        });

        ShopServer.on("member_redpacket/receive_redPacket", r -> {
            JsonObject member = r.member();
            JsonObject recharge = paidRecharge(r);
            JsonObject template = ShopServer.find("redpacket_templates", "rpacket_t_id", r.get("tid"));
            if (template == null) {
                throw new ShopServer.Refused("红包不存在");
            }
            if (!qualifies(recharge, template)) {
                throw new ShopServer.Refused("充值金额不足，不能领取该红包");
            }
            if ("1".equals(ShopServer.text(recharge, "pdr_redpocket"))) {
                throw new ShopServer.Refused("该充值订单已领取过红包");
            }
            for (JsonElement e : ShopServer.claimed(template)) {
                ShopServer.giveRedpacket(member, e.getAsJsonObject());
            }
            recharge.addProperty("pdr_redpocket", "1");
            return ShopServer.one();
        });

        ShopServer.on("member_redpacket/redpacket_list", r -> {
            String memberId = ShopServer.text(r.member(), "member_id");
            String state = r.get("rp_state");
            String code = "unused".equals(state) ? "1" : "used".equals(state) ? "2" : "expire".equals(state) ? "3" : null;
            if (code == null) {
                throw new ShopServer.Refused("红包状态错误");
            }
            int page = Integer.parseInt(r.get("page"));
            int curpage = Integer.parseInt(r.get("curpage"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : ShopServer.table("redpackets")) {
                JsonObject rp = e.getAsJsonObject();
                if (memberId.equals(ShopServer.text(rp, "rpacket_owner_id")) && code.equals(ShopServer.text(rp, "rpacket_state"))) {
                    rows.add(rp);
                }
            }
            rows.sort((a, b) -> Long.compare(b.get("rpacket_id").getAsLong(), a.get("rpacket_id").getAsLong()));
            JsonArray list = new JsonArray();
            for (int i = (curpage - 1) * page; i >= 0 && i < rows.size() && i < curpage * page; i++) {
                list.add(rows.get(i));
            }
            return ShopServer.datas("redpacket_list", list);
        });

        ShopServer.on("member_redpacket/rp_pwex", r -> {
            JsonObject member = r.member();
            String pwd = r.get("pwd_code");
            for (JsonElement e : ShopServer.table("redpackets")) {
                JsonObject rp = e.getAsJsonObject();
                if ("".equals(ShopServer.text(rp, "rpacket_owner_id")) && pwd.equals(ShopServer.text(rp, "rpacket_pwd"))) {
                    rp.addProperty("rpacket_owner_id", ShopServer.text(member, "member_id"));
                    return ShopServer.one();
                }
            }
            throw new ShopServer.Refused("卡密错误或已被使用");
        });
    }

    /** The paid recharge of the member that pdr_sn names; any other is refused. */
    private static JsonObject paidRecharge(ShopServer.Req r) {
        JsonObject member = r.member();
        JsonObject recharge = ShopServer.find("recharges", "pdr_sn", r.get("pdr_sn"));
        if (recharge == null || !ShopServer.text(member, "member_id").equals(ShopServer.text(recharge, "pdr_member_id"))
                || !"1".equals(ShopServer.text(recharge, "pdr_payment_state"))) {
            throw new ShopServer.Refused("充值订单不存在或未支付");
        }
        return recharge;
    }

    private static boolean qualifies(JsonObject recharge, JsonObject template) {
        return new BigDecimal(ShopServer.text(template, "rpacket_t_recharge"))
                .compareTo(new BigDecimal(ShopServer.text(recharge, "pdr_amount"))) <= 0;
    }
}
