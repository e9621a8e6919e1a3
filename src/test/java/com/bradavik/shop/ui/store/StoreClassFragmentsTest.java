/*
 * Exercises three store-category screens that open inside the launcher's container: the type list,
 * the expandable search list and the classify grid. Each row is checked for the goods-list or
 * search screen it opens, summarised by opened() as the target's short class name plus stc_id,
 * keyword, store_name and store_id. A final test signs into store "9" and expects a load error and
 * no categories.
 */
package com.bradavik.shop.ui.store;

import static com.bradavik.shop.ui.store.ViewTexts.extras;
import static com.bradavik.shop.ui.store.ViewTexts.find;
import static com.bradavik.shop.ui.store.ViewTexts.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;

import com.bradavik.shop.R;
import com.bradavik.shop.ShopTestCase;
import com.bradavik.shop.ui.home.StartActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A 1000 dp tall screen lets the lists lay out more rows as children, so getChildAt can reach the
 * later ones.
 */
@Config(qualifiers = "h1000dp")
public class StoreClassFragmentsTest extends ShopTestCase {
    private StartActivity launcher;
    private View container;

    private void open(int button, final String shown) throws Exception {
        launcher = start(StartActivity.class, new Intent());
        container = launcher.findViewById(R.id.container);
        launcher.findViewById(button).performClick();
        // Waits until the given text appears anywhere under the container, which marks the first
        // category load as done.
        waitFor(() -> texts(container).contains(shown));
    }

    private String opened() {
        return extras(started(launcher), "stc_id", "keyword", "store_name", "store_id");
    }

    @Test
    public void storeTypeRowsLinkToGoodsLists() throws Exception {
        open(R.id.btnStoreType, "彩妆");
        assertEquals("[全部商品, 家居, 全部, 杯壶, 文具, 美妆, 全部, 护肤, 彩妆]", texts(container).toString());
        find(container, "杯壶").performClick();
        assertEquals(".ui.type.GoodsListFragmentManager,3,杯壶,null,1", opened());
        ListView list = launcher.findViewById(R.id.type_list);
        // The "all" entry on the second first-level row passes that class id with a single-space
        // keyword.
        list.getChildAt(1).findViewById(R.id.typeFirstAll).performClick();
        assertEquals(".ui.type.GoodsListFragmentManager,2, ,null,1", opened());
        find(container, "全部商品").performClick();
        assertEquals(".ui.type.GoodsListFragmentManager,all, ,null,1", opened());

        // Detaches and reattaches the shown fragment, which rebuilds its view. The adapter must
        // still hold 2 rows afterwards, so reloading does not duplicate them.
        FragmentManager fm = launcher.getSupportFragmentManager();
        Fragment shown = fm.findFragmentById(R.id.container);
        fm.beginTransaction().detach(shown).commit();
        fm.executePendingTransactions();
        fm.beginTransaction().attach(shown).commit();
        fm.executePendingTransactions();
        waitFor(() -> texts(container).contains("彩妆"));
        assertEquals(2, ((ListView) launcher.findViewById(R.id.type_list)).getAdapter().getCount());
        launcher.findViewById(R.id.btnBack).performClick();
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void storeSearchOpensOneClassWithAllGoodsEntry() throws Exception {
        open(R.id.btnStoreSearch, "美妆");
        ExpandableListView list = launcher.findViewById(R.id.elistViewID);
        // Clicking group 0 expands it and shows its all-goods entry and children.
        list.performItemClick(list.getChildAt(0), 0, 0);
        waitFor(() -> texts(list).contains("文具"));
        assertEquals("[家居, 全部商品, 杯壶, 文具, 美妆]", texts(list).toString());
        // Clicking 美妆 at flat position 4 collapses the first group and expands it, so only one
        // group is open at a time.
        list.performItemClick(list.getChildAt(4), 4, 0);
        waitFor(() -> texts(list).contains("彩妆"));
        assertEquals("[家居, 美妆, 全部商品, 护肤, 彩妆]", texts(list).toString());
        list.performItemClick(list.getChildAt(2), 2, 0);
        assertEquals(".ui.type.GoodsListFragmentManager,2,null,全部商品,1", opened());
        list.performItemClick(list.getChildAt(4), 4, 0);
        assertEquals(".ui.type.GoodsListFragmentManager,6,null,彩妆,1", opened());
        launcher.findViewById(R.id.editSearchID).performClick();
        assertEquals(".ui.home.SearchActivity,null,null,null,null", opened());
    }

    @Test
    public void storeClassifyRowsShowChildGrids() throws Exception {
        open(R.id.btnStoreClassify, "彩妆");
        assertEquals("[店铺分类, 家居, 杯壶, 文具, 美妆, 护肤, 彩妆]", texts(container).toString());
        find(container, "护肤").performClick();
        assertEquals(".ui.type.GoodsListFragmentManager,5,null,护肤,1", opened());
        GridView grid = launcher.findViewById(R.id.gridClass);
        // Binds position 1 into the view of child 0 and clicks its name, so the click uses the
        // reused view's current binding and sends id 4.
        grid.getAdapter().getView(1, grid.getChildAt(0), grid).findViewById(R.id.type_name).performClick();
        assertEquals(".ui.type.GoodsListFragmentManager,4,null,文具,1", opened());
        launcher.findViewById(R.id.editSearchID).performClick();
        assertEquals(".ui.home.SearchActivity,null,null,null,null", opened());
    }

    @Test
    public void unknownStoreIsRefused() throws Exception {
        // Store "9" has no categories on the stub server, so loading fails.
        signIn(KEY, MEMBER_ID, "9");
        launcher = start(StartActivity.class, new Intent());
        launcher.findViewById(R.id.btnStoreClassify).performClick();
        waitFor(() -> launcher.getString(R.string.load_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((ListView) launcher.findViewById(R.id.lv_category)).getCount());
    }
}
