/*
 * A read-only Gson model of one commission entry; it has no setters, so its values come only from
 * JSON with the keys shown.
 */
package org.belvivex.concept_biotech.UI.Commision;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommisionModel {

    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    /**
     * A boxed Double, so it stays null when the key is missing.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public Double getAmount() {
        return amount;
    }
}
