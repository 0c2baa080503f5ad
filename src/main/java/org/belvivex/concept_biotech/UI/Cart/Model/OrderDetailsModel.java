/*
 * One order line, which Gson maps to and from JSON under the short keys in the annotations; the
 * Java field names never appear in the JSON. The three id fields have setters but no getters, so
 * no shown code reads them back.
 */
package org.belvivex.concept_biotech.UI.Cart.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDetailsModel {

    @SerializedName("OId")
    @Expose
    private int oId;
    /**
     * Boxed and may be null, while oId and pKId are primitives that default to 0.
     */
    @SerializedName("PId")
    @Expose
    private Integer pId;
    @SerializedName("PKId")
    @Expose
    private int pKId;
    @SerializedName("PN")
    @Expose
    private String productName;
    @SerializedName("Qty")
    @Expose
    private int quantity;
    /**
     * Kept as text, not a number; OrderListAdapter prints it exactly as stored.
     */
    @SerializedName("Rate")
    @Expose
    private String rate;

    public void setoId(int oId) {
        this.oId = oId;
    }

    public void setpId(Integer pId) {
        this.pId = pId;
    }

    public void setpKId(int pKId) {
        this.pKId = pKId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
