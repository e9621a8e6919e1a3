package com.bradavik.shop.stub;

class OrderOps {
    static void register() {
    }
}
