/*
 * An immutable pair of an order number and whether that order is paid, both fixed when it is
 * constructed.
 */
package com.zaltabex.lib_data.entity.goods;

/**
 * 订单签约/支付状态
 */
public class SignStatusEntity {
    private final String order_no;
    private final boolean paid;

    public SignStatusEntity(String order_no, boolean paid) {
        this.order_no = order_no;
        this.paid = paid;
    }

    public String getOrder_no() {
        return order_no;
    }

    public boolean isPaid() {
        return paid;
    }
}
