/*
 * Checks the goods list screen for store "1". Opening it for a class lists that class's goods with
 * their prices, and tapping a row starts the details screen for that goods. Opening it for the
 * whole store, or for a class with a keyword, lists every matching goods.
 */
package com.bradavik.shop.ui.type;

import static com.bradavik.shop.ui.store.ViewTexts.extras;
import static com.bradavik.shop.ui.store.ViewTexts.texts;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.bradavik.shop.R;
import com.bradavik.shop.ShopTestCase;

import org.junit.Test;

public class GoodsListFragmentManagerTest extends ShopTestCase {
    /**
     * Waits until the screen's texts include the last expected item, so the assertion sees a fully
     * filled list and not just its first rows, then returns all the texts as one string.
     */
    private static String shown(final Activity a, final String last) throws Exception {
        waitFor(() -> texts(a.findViewById(android.R.id.content)).contains(last));
        return texts(a.findViewById(android.R.id.content)).toString();
    }

    /**
     * Every list here belongs to store "1". The stc_id picks the class, and "all" asks for the
     * whole store.
     */
    private static Intent storeClass(String stcId) {
        return new Intent().putExtra("stc_id", stcId).putExtra("store_id", "1");
    }

    @Test
    public void classGoodsOpenTheirDetails() throws Exception {
        GoodsListFragmentManager list = start(GoodsListFragmentManager.class, storeClass("5").putExtra("store_name", "护肤"));
        assertEquals("[护肤, 试用面霜, ￥0.00, 保湿面霜, ￥129.00]", shown(list, "保湿面霜"));
        ListView lv = list.findViewById(R.id.listGoods);
        // Row 1 is the second goods, 保湿面霜, so the started intent and the details screen must both
        // name that goods.
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        Intent details = started(list);
        assertEquals(".ui.type.GoodsDetailsActivity,105", extras(details, "goods_id"));
        assertEquals("[商品详情, 保湿面霜, ￥129.00]", shown(start(GoodsDetailsActivity.class, details), "保湿面霜"));
    }

    @Test
    public void wholeStoreOrTopClassWithItsChildren() throws Exception {
        // With a blank keyword no title text comes first, while the keyword 美妆 shows as the
        // leading text of the class list.
        assertEquals("[保温杯, ￥99.00, 笔记本, ￥38.00, 试用面霜, ￥0.00, 玻璃杯, ￥25.00, 保湿面霜, ￥129.00, 口红, ￥89.00, 美妆礼盒, ￥199.00]",
                shown(start(GoodsListFragmentManager.class, storeClass("all").putExtra("keyword", " ")), "美妆礼盒"));
        assertEquals("[美妆, 试用面霜, ￥0.00, 保湿面霜, ￥129.00, 口红, ￥89.00, 美妆礼盒, ￥199.00]",
                shown(start(GoodsListFragmentManager.class, storeClass("2").putExtra("keyword", "美妆")), "美妆礼盒"));
    }
}
