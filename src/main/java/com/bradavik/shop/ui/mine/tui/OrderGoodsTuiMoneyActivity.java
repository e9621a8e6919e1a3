package com.bradavik.shop.ui.mine.tui;
// SKELETON: to be written for real
public class OrderGoodsTuiMoneyActivity extends com.bradavik.shop.BaseActivity {
}
