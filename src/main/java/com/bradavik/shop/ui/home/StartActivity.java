/*
 * Entry screen with a one-page banner pager and buttons that either put a fragment into one shared
 * container or start other screens. Store fragments go through the support fragment manager, while
 * the recharge fragment goes through the framework manager. Each path therefore first removes
 * whatever the other manager left in the container. The price-mode screen is started for a result,
 * and the text it returns is shown in tvPriceMode.
 */
package com.bradavik.shop.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bradavik.shop.R;
import com.bradavik.shop.adapter.CenterAdapter;
import com.bradavik.shop.common.MyShopApplication;
import com.bradavik.shop.ui.mine.PrepaidOrderActivity;
import com.bradavik.shop.ui.mine.PriceModeActivity;
import com.bradavik.shop.ui.mine.RechargeContainerFragment;
import com.bradavik.shop.ui.mine.RedpacketListActivity;
import com.bradavik.shop.ui.store.StoreClassifyFragment;
import com.bradavik.shop.ui.store.StoreSearchFragment;
import com.bradavik.shop.ui.store.StoreTypeFragment;

/**
 * 启动界面：广告图（第一页进入领券中心），以及各个界面的入口
 */
public class StartActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Request code that lets onActivityResult tell the price-mode answer apart from any other
     * result.
     */
    private static final int REQUEST_PRICE_MODE = 1;
    private TextView tvPriceMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new CenterAdapter(this, null, ImageLoader.getInstance(), "drawable://" + R.drawable.center_banner));
        tvPriceMode = (TextView) findViewById(R.id.tvPriceMode);
        // Every id listed here must exist in the layout, or findViewById returns null and
        // setOnClickListener throws; each must also be handled in onClick.
        int[] buttons = {R.id.btnStoreType, R.id.btnStoreSearch, R.id.btnStoreClassify, R.id.btnRecharge,
                R.id.btnPrepaidOrder, R.id.btnRedpacketList, R.id.btnPriceMode};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnStoreType:
                show(StoreTypeFragment.newInstance(MyShopApplication.getInstance().getStoreId()));
                break;
            case R.id.btnStoreSearch:
                show(new StoreSearchFragment());
                break;
            case R.id.btnStoreClassify:
                show(new StoreClassifyFragment());
                break;
            case R.id.btnRecharge:
                // The recharge fragment is a framework Fragment, and the framework manager's
                // replace only affects its own fragments, so a store fragment from the support
                // manager has to be removed explicitly or both would sit in the container.
                Fragment old = getSupportFragmentManager().findFragmentById(R.id.container);
                if (old != null) {
                    getSupportFragmentManager().beginTransaction().remove(old).commit();
                }
                getFragmentManager().beginTransaction().replace(R.id.container, RechargeContainerFragment.newInstance()).commit();
                break;
            case R.id.btnPrepaidOrder:
                startActivity(new Intent(this, PrepaidOrderActivity.class));
                break;
            case R.id.btnRedpacketList:
                startActivity(new Intent(this, RedpacketListActivity.class));
                break;
            case R.id.btnPriceMode:
                // The result comes back through onActivityResult with REQUEST_PRICE_MODE.
                startActivityForResult(new Intent(this, PriceModeActivity.class), REQUEST_PRICE_MODE);
                break;
            default:
                break;
        }
    }

    /**
     * 在容器中显示一个店铺界面（先移走充值界面）
     */
    private void show(Fragment fragment) {
        // Mirror of the recharge case: a framework fragment left in the container would stay
        // beside the new support fragment, since the support manager's replace only removes its
        // own fragments.
        android.app.Fragment old = getFragmentManager().findFragmentById(R.id.container);
        if (old != null) {
            getFragmentManager().beginTransaction().remove(old).commit();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carries the chosen mode; leaving the picker with back gives
        // RESULT_CANCELED and keeps the current text.
        if (requestCode == REQUEST_PRICE_MODE && resultCode == Activity.RESULT_OK) {
            tvPriceMode.setText(data.getStringExtra(PriceModeActivity.KEY_PRICE_MODE));
        }
    }
}
