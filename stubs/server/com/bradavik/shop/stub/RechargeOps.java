package com.bradavik.shop.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Recharges (the "recharges" table): create, show, cancel an unpaid one, the payment providers'
 * order fields for one (nothing is ever paid here), and a member's list, newest first.
 */
class RechargeOps {
    private static final String NOTIFY_URL = "http://www.shop.example/mobile/api/payment/";

    static void register() {
        ShopServer.on("member_pd_order/recharge_add", r -> {
            JsonObject member = r.member();
            double amount;
            try {
                amount = Double.parseDouble(r.get("amount"));
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (!(amount > 0)) {
                throw new ShopServer.Refused("充值金额必须大于0");
            }
            String id = ShopServer.nextId("recharges", "pdr_id");
            JsonObject row = new JsonObject();
            row.addProperty("pdr_id", id);
            row.addProperty("pdr_sn", String.format("81%016d", Long.parseLong(id)));
            row.addProperty("pdr_member_id", ShopServer.text(member, "member_id"));
            row.addProperty("pdr_member_name", ShopServer.text(member, "member_name"));
            row.addProperty("pdr_amount", String.format(Locale.US, "%.2f", amount));
            row.addProperty("pdr_payment_code", "");
            row.addProperty("pdr_payment_name", "");
            row.addProperty("pdr_trade_sn", "");
            row.addProperty("pdr_add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            row.addProperty("pdr_payment_state", "0");
            row.addProperty("pdr_payment_time", "");
            row.addProperty("pdr_admin", "");
            row.addProperty("pdr_redpocket", "0");
            ShopServer.table("recharges").add(row);
            return id;
        });

        ShopServer.on("member_pd_order/recharge_info", r -> recharge(r, "pdr_id", r.get("pdr_id")));

        ShopServer.on("member_pd_order/recharge_delete", r -> {
            JsonObject row = recharge(r, "pdr_id", r.get("pdr_id"));
            if ("1".equals(ShopServer.text(row, "pdr_payment_state"))) {
                throw new ShopServer.Refused("已支付的充值单不能删除");
            }
            ShopServer.table("recharges").remove(row);
            return ShopServer.one();
        });

        ShopServer.on("member_buy/pd_pay", r -> {
            JsonObject row = recharge(r, "pdr_sn", r.get("pay_sn"));
            JsonObject payInfo = new JsonObject();
            payInfo.addProperty("pay_sn", ShopServer.text(row, "pdr_sn"));
            payInfo.addProperty("pay_amount", ShopServer.text(row, "pdr_amount"));
            return ShopServer.datas("pay_info", payInfo);
        });

        ShopServer.on("member_payment/alipay_native_rc_pay", r -> {
            JsonObject row = recharge(r, "pdr_sn", r.get("pdr_sn"));
            JsonObject datas = new JsonObject();
            datas.addProperty("partner", "2088000000000001");
            datas.addProperty("seller_id", "pay@shop.example");
            datas.addProperty("subject", "预存款充值");
            datas.addProperty("body", "充值单号:" + ShopServer.text(row, "pdr_sn"));
            datas.addProperty("total_fee", ShopServer.text(row, "pdr_amount"));
            datas.addProperty("notify_url", NOTIFY_URL + "alipay/notify_url.php");
            return datas;
        });

        // Unlike WeChat Pay, where the prepayid comes from WeChat's unified order call, this stub
        // makes it locally from the MD5 of the recharge's sn and amount. It also signs the fields
        // with a key fixed in this code, not a merchant's API key.
        ShopServer.on("member_payment/wx_app_rc_pay3", r -> {
            JsonObject row = recharge(r, "pdr_sn", r.get("pdr_sn"));
            String sn = ShopServer.text(row, "pdr_sn");
            Map<String, String> fields = new TreeMap<>();
            fields.put("appid", "wx0000000000000001");
            fields.put("noncestr", md5(sn + System.nanoTime()));
            fields.put("package", "Sign=WXPay");
            fields.put("partnerid", "1200000001");
            fields.put("prepayid", "wx" + md5(sn + ShopServer.text(row, "pdr_amount")));
            fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder signed = new StringBuilder();
            for (Map.Entry<String, String> e : fields.entrySet()) {
                signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            JsonObject datas = new JsonObject();
            for (Map.Entry<String, String> e : fields.entrySet()) {
                datas.addProperty(e.getKey(), e.getValue());
            }
            datas.addProperty("sign", md5(signed + "key=shop-stub-key").toUpperCase());
            datas.addProperty("notify_url", NOTIFY_URL + "wxpay/notify_url.php");
            return datas;
        });

        ShopServer.on("member_redpacket/getRechargeList", r -> {
            String memberId = ShopServer.text(r.member(), "member_id");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : ShopServer.table("recharges")) {
                if (memberId.equals(ShopServer.text(e.getAsJsonObject(), "pdr_member_id"))) {
                    mine.add(e.getAsJsonObject());
                }
            }
            mine.sort((a, b) -> Long.compare(Long.parseLong(ShopServer.text(b, "pdr_id")),
                    Long.parseLong(ShopServer.text(a, "pdr_id"))));
            JsonArray list = new JsonArray();
            for (JsonObject row : mine) {
                list.add(row);
            }
            return list;
        });
    }

    /** The member's recharge whose field has the value; refused when there is none. */
    private static JsonObject recharge(ShopServer.Req r, String field, String value) {
        String memberId = ShopServer.text(r.member(), "member_id");
        for (JsonElement e : ShopServer.table("recharges")) {
            JsonObject row = e.getAsJsonObject();
            if (value.equals(ShopServer.text(row, field)) && memberId.equals(ShopServer.text(row, "pdr_member_id"))) {
                return row;
            }
        }
        throw new ShopServer.Refused("充值单不存在");
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
