/*
 * Creates the process-wide application object, keeps a static reference to it and opens the "shop"
 * preferences file that the getters read. Because instance and sp are set in onCreate, getInstance
 * returns null and the getters fail if they are used before the application is created. Logger
 * output is enabled only in debug builds.
 */
package com.bradavik.shop.common;

import android.app.Application;
import android.content.SharedPreferences;

import com.bradavik.shop.BuildConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * 全局类：保存登录信息（登录key、会员id、店铺id、价格模式），并在所有界面之前初始化用到的库
 */
public class MyShopApplication extends Application {
    private static MyShopApplication instance;
    private SharedPreferences sp;

    public static MyShopApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        sp = getSharedPreferences("shop", MODE_PRIVATE);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return BuildConfig.DEBUG;
            }
        });
    }

    /**
     * Missing keys read as "", so an empty value means nothing is stored.
     */
    public String getLoginKey() {
        return sp.getString("loginKey", "");
    }

    public String getMemberID() {
        return sp.getString("memberID", "");
    }

    public String getStoreId() {
        return sp.getString("storeId", "");
    }

    /**
     * apply writes to disk asynchronously, but the new value is visible to this preferences object
     * at once.
     */
    public void setPriceMode(String priceMode) {
        sp.edit().putString("priceMode", priceMode).apply();
    }
}
