/*
 * Holds one product's cover image, item id, name and three double price figures. The values are
 * only stored and returned; no price is derived from another, and the class implements
 * Serializable so an instance can be written with Java serialization.
 */
package com.zendelia.funlife.bean;

import java.io.Serializable;

public class GoodsBean implements Serializable {

    private String coverPic;
    private String itemId;
    private String goodsName;
    /**
     * Stored on its own; setting originalPrice or seckillPrice does not update it, so the three
     * figures must be set together to stay consistent.
     */
    private double discountIntensity;
    private double seckillPrice;
    private double originalPrice;

    public String getCoverPic() {
        return coverPic;
    }

    public String getItemId() {
        return itemId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getDiscountIntensity() {
        return discountIntensity;
    }

    public double getSeckillPrice() {
        return seckillPrice;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setDiscountIntensity(double discountIntensity) {
        this.discountIntensity = discountIntensity;
    }

    public void setSeckillPrice(double seckillPrice) {
        this.seckillPrice = seckillPrice;
    }
}
