package com.bradavik.shop.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * Orders and trial orders of a member (seed keys "orders" and "sample_orders"), and the refund and
 * return of an order's goods line. A line may be refunded or returned while its refund flag is "1";
 * once it is, the flag goes "0" and the order is locked (if_lock).
 */
class OrderOps {
    static void register() {
        ShopServer.on("member_order/order_info", r -> orderInfo(memberOrder("orders", r)));
        ShopServer.on("sample_order/order_info", r -> orderInfo(memberOrder("sample_orders", r)));
        ShopServer.on("member_refund/refund_post", r -> {
            JsonObject order = memberOrder("orders", r);
            JsonObject line = refundableLine(order, r.get("order_goods_id"));
            BigDecimal amount = number(r.get("refund_amount"), "退款金额错误");
            BigDecimal total = new BigDecimal(ShopServer.text(line, "goods_price"))
                    .multiply(new BigDecimal(ShopServer.text(line, "goods_num")));
            if (amount.signum() <= 0 || amount.compareTo(total) > 0) {
                throw new ShopServer.Refused("退款金额应大于0且不超过" + total);
            }
            JsonObject refund = record(r, order, line, "refund");
            refund.addProperty("refund_amount", amount.toPlainString());
            return ShopServer.one();
        });
        ShopServer.on("member_return/return_post", r -> {
            JsonObject order = memberOrder("orders", r);
            JsonObject line = refundableLine(order, r.get("order_goods_id"));
            BigDecimal num = number(r.get("goods_num"), "退货数量错误");
            BigDecimal bought = new BigDecimal(ShopServer.text(line, "goods_num"));
            if (num.signum() <= 0 || num.compareTo(bought) > 0) {
                throw new ShopServer.Refused("退货数量应大于0且不超过" + bought);
            }
            JsonObject ret = record(r, order, line, "return");
            ret.addProperty("goods_num", num.toPlainString());
            return ShopServer.one();
        });
    }

    private static JsonObject memberOrder(String table, ShopServer.Req r) {
        JsonObject member = r.member();
        JsonObject order = ShopServer.find(table, "order_id", r.get("order_id"));
        if (order == null || !ShopServer.text(member, "member_id").equals(ShopServer.text(order, "buyer_id"))) {
            throw new ShopServer.Refused("订单不存在");
        }
        return order;
    }

    private static JsonObject orderInfo(JsonObject order) {
        JsonObject info = order.deepCopy();
        info.remove("buyer_id");
        return ShopServer.datas("order_info", info);
    }

    private static JsonObject refundableLine(JsonObject order, String recId) {
        for (JsonElement e : order.getAsJsonArray("goods_list")) {
            JsonObject line = e.getAsJsonObject();
            if (recId.equals(ShopServer.text(line, "rec_id"))) {
                if (!"1".equals(ShopServer.text(line, "refund"))) {
                    throw new ShopServer.Refused("该商品不能退款退货");
                }
                return line;
            }
        }
        throw new ShopServer.Refused("订单商品不存在");
    }

    private static BigDecimal number(String text, String error) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            throw new ShopServer.Refused(error);
        }
    }

    /** Records the refund or return in "refunds", marks the line done and locks the order. */
    private static JsonObject record(ShopServer.Req r, JsonObject order, JsonObject line, String type) {
        JsonObject row = new JsonObject();
        row.addProperty("refund_id", ShopServer.nextId("refunds", "refund_id"));
        row.addProperty("refund_type", type);
        row.addProperty("order_id", ShopServer.text(order, "order_id"));
        row.addProperty("order_goods_id", ShopServer.text(line, "rec_id"));
        row.addProperty("buyer_id", ShopServer.text(order, "buyer_id"));
        row.addProperty("buyer_message", r.params.get("buyer_message"));
        ShopServer.table("refunds").add(row);
        line.addProperty("refund", "0");
        order.addProperty("if_lock", true);
        return row;
    }
}
