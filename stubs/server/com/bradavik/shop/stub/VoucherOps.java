package com.bradavik.shop.stub;

class VoucherOps {
    static void register() {
    }
}
