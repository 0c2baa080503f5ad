/*
 * Plain mutable holder with no checks: each setter stores its argument as given, so pid may be
 * null and qty may be zero or negative.
 */
package org.belvivex.concept_biotech.UI.Cart.Model;

/**
 * One line of the cart. The price is kept as the text of a whole number.
 */
public class CartModel {

    /**
     * Boxed, unlike qty, so an id that was never set reads as null rather than 0.
     */
    private Integer pid;
    private String productName;
    private String productPrice;
    private String productImage;
    /**
     * A primitive, so a new CartModel starts at 0 until setQty is called.
     */
    private int qty;

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}
