/*
 * An order as exchanged with the server through Gson, keyed by the short names in the annotations.
 * It holds the header fields, its lines in orderDetails and the total. OrderList parses a JSON
 * list of these, and OrderListAdapter reads the number, the total and the lines. Most other fields
 * have only setters, and the dates are plain strings with no format enforced here.
 */
package org.belvivex.concept_biotech.UI.Cart.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderModel {

    /**
     * Shown to the user after the word "Order" in the order list.
     */
    @SerializedName("ONo")
    @Expose
    private String orderNo;
    @SerializedName("UIDN")
    @Expose
    private Integer uIDN;
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("Desc")
    @Expose
    private String desc;
    @SerializedName("CDt")
    @Expose
    private String createdDate;
    @SerializedName("MDt")
    @Expose
    private String modifyDate;
    @SerializedName("ODt")
    @Expose
    private String orderDt;
    /**
     * OrderListAdapter loops over this list directly, so each order it shows must carry the ODet
     * key.
     */
    @SerializedName("ODet")
    @Expose
    private List<OrderDetailsModel> orderDetails;
    /**
     * A primitive, so it reads 0 when the key is absent.
     */
    @SerializedName("St")
    @Expose
    private int status;
    /**
     * A whole int: a JSON value with a fraction, such as 12.5, makes Gson's parse fail instead of
     * being rounded.
     */
    @SerializedName("TAmt")
    @Expose
    private int totalAmount;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setuIDN(Integer uIDN) {
        this.uIDN = uIDN;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setOrderDt(String orderDt) {
        this.orderDt = orderDt;
    }

    public List<OrderDetailsModel> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(List<OrderDetailsModel> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }
}
