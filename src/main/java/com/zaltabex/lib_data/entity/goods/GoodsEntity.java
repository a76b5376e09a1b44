/*
 * An immutable membership product with an id, a name and two prices kept as strings, so any
 * parsing or formatting of the prices is left to the caller.
 */
package com.zaltabex.lib_data.entity.goods;

/**
 * 会员商品
 */
public class GoodsEntity {
    private final int id;
    private final String goods_name;
    /**
     * Both prices are kept exactly as given, and no check relates one to the other.
     */
    private final String original_price;
    private final String goods_price;

    public GoodsEntity(int id, String goods_name, String original_price, String goods_price) {
        this.id = id;
        this.goods_name = goods_name;
        this.original_price = original_price;
        this.goods_price = goods_price;
    }

    public int getId() {
        return id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getGoods_price() {
        return goods_price;
    }
}
