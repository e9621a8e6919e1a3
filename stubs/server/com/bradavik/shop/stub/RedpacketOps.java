package com.bradavik.shop.stub;

class RedpacketOps {
    static void register() {
    }
}
