package com.bradavik.shop.stub;

class RechargeOps {
    static void register() {
    }
}
