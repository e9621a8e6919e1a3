/*
 * Walks the search flow. An empty keyword shows only the refusal toast and starts nothing. A typed
 * keyword starts the goods list with that keyword and the signed-in store id. Run against the stub
 * server, that list shows the keyword as its title, followed by each match's name and price.
 */
package com.bradavik.shop.ui.home;

import static com.bradavik.shop.ui.store.ViewTexts.extras;
import static com.bradavik.shop.ui.store.ViewTexts.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.bradavik.shop.R;
import com.bradavik.shop.ShopTestCase;
import com.bradavik.shop.ui.type.GoodsListFragmentManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SearchActivityTest extends ShopTestCase {
    @Test
    public void emptyKeywordIsRefusedAndKeywordListsStoreGoods() throws Exception {
        SearchActivity search = start(SearchActivity.class, new Intent());
        search.findViewById(R.id.btnSearch).performClick();
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        assertNull(started(search));
        ((EditText) search.findViewById(R.id.editKeyword)).setText("杯");
        search.findViewById(R.id.btnSearch).performClick();
        Intent intent = started(search);
        // The expected value pairs the target screen with the typed keyword and store id 1 from
        // the sign-in.
        assertEquals(".ui.type.GoodsListFragmentManager,杯,1", extras(intent, "keyword", "store_id"));
        final View list = start(GoodsListFragmentManager.class, intent).findViewById(android.R.id.content);
        // Waits for the last expected row, since the list fills in only after the request returns.
        waitFor(() -> texts(list).contains("玻璃杯"));
        assertEquals("[杯, 保温杯, ￥99.00, 玻璃杯, ￥25.00]", texts(list).toString());
    }
}
