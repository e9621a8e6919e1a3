package com.bradavik.shop.bean;

/**
 * 商品的一项消费者服务（GoodsInfo 的 contractlist 的元素）
 */
public class ContractDetail {
}
