package com.bradavik.shop.ui.home;
// SKELETON: to be written for real
public class SearchActivity extends com.bradavik.shop.BaseActivity {
}
