package com.bradavik.shop.ui.mine;
// SKELETON: to be written for real
public class RedpacketPasswordAddActivity extends com.bradavik.shop.BaseActivity {
}
