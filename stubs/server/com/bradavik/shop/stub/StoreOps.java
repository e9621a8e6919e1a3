package com.bradavik.shop.stub;

class StoreOps {
    static void register() {
    }
}
