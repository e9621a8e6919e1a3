/*
 * Takes the order details screen through a full refund round trip against the stub server. It
 * loads order "1", checks the header fields, and checks that only the first goods line offers the
 * refund and return buttons. It then starts a refund from that line, submits it on the refund
 * screen and confirms that the server locked the order. After resuming, the screen must show the
 * new status with the buttons hidden. Finally, tapping the second line must open that goods'
 * details.
 */
package com.bradavik.shop.ui.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bradavik.shop.R;
import com.bradavik.shop.ShopTestCase;
import com.bradavik.shop.bean.OrderList;
import com.bradavik.shop.stub.ShopServer;
import com.bradavik.shop.ui.mine.tui.OrderGoodsTuiMoneyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class OrderGoodsDetailsTest extends ShopTestCase {
    @Test
    public void orderDetailsRefundAndGoods() throws Exception {
        Intent intent = new Intent().putExtra("ordergoodsList", new OrderList("1"));
        // The controller is kept so that this same screen can be paused and resumed around the
        // refund.
        ActivityController<OrderGoodsDetails> controller = Robolectric.buildActivity(OrderGoodsDetails.class, intent).setup();
        final OrderGoodsDetails activity = controller.get();
        final TextView status = (TextView) activity.findViewById(R.id.tv_status);
        final ListView list = (ListView) activity.findViewById(R.id.lv_goods);
        View screen = activity.getWindow().getDecorView();
        // The status and both rows arrive asynchronously, and the checks below read child views
        // that exist only once the adapter has filled the list.
        waitFor(() -> "待发货".equals(status.getText().toString()) && list.getChildCount() == 2);
        assertEquals("Alice(13800000001)", text(screen, R.id.tv_true_name));
        assertEquals("￥246.00", text(screen, R.id.tv_order_amount));
        assertEquals("指定物流(顺丰速运)", text(screen, R.id.tv_logistics_name));
        assertEquals("一号店", text(screen, R.id.tvStoreName));
        assertEquals("保温杯", text(list.getChildAt(0), R.id.tv_goods_name));
        assertEquals("x2", text(list.getChildAt(0), R.id.tv_goods_count));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.btnTuiMoney).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.btnTuiGoods).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.btnTuiMoney).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.btnTuiGoods).getVisibility());
        // Passes row 0's view back in as the recycled view for row 1. This proves the adapter
        // hides the buttons again on reuse instead of keeping the visible state of the row the
        // view was built for.
        View reused = list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list);
        assertEquals(View.GONE, reused.findViewById(R.id.btnTuiMoney).getVisibility());

        list.getChildAt(0).findViewById(R.id.btnTuiMoney).performClick();
        Intent tui = started(activity);
        assertEquals(OrderGoodsTuiMoneyActivity.class.getName(), tui.getComponent().getClassName());
        assertEquals("1", tui.getStringExtra("order_id"));
        // 11 is the line's rec_id, which the server's refund operation uses to find the goods
        // line.
        assertEquals("11", tui.getStringExtra("order_goods_id"));
        // Pausing here stands in for leaving the screen, so the resume below has to bring the
        // order up to date.
        controller.pause();
        final OrderGoodsTuiMoneyActivity refund = start(OrderGoodsTuiMoneyActivity.class, tui);
        ((EditText) refund.findViewById(R.id.editTuiValue)).setText("50");
        ((EditText) refund.findViewById(R.id.editBuyerMessage)).setText("不想要了");
        // The server accepts a refund only above zero and no more than goods_price × goods_num of
        // the line, and the test expects 50 to pass that check.
        refund.findViewById(R.id.btnTuiSubmit).performClick();
        // The refund screen finishes after a successful submit. The server is then read directly:
        // recording a refund locks the order and sets the line's refund flag to "0".
        waitFor(refund::isFinishing);
        assertTrue(ShopServer.find("orders", "order_id", "1").get("if_lock").getAsBoolean());

        controller.resume();
        waitFor(() -> "退货退款中...".equals(status.getText().toString()) && list.getChildCount() == 2
                && list.getChildAt(0).findViewById(R.id.btnTuiMoney).getVisibility() == View.GONE);

        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent goods = started(activity);
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        // The details intent carries the goods id 102, not the line's rec_id.
        assertEquals("102", goods.getStringExtra("goods_id"));
    }
}
