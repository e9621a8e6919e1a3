package com.bradavik.shop.ui.type;
// SKELETON: to be written for real
public class GoodsDetailsActivity extends com.bradavik.shop.BaseActivity {
}
