/*
 * Holds one product as Gson reads it from the catalogue JSON, mapping the keys UIDN, PN, PR, Desc
 * and Image onto the fields. The values are only read back, through the getters.
 */
package org.belvivex.concept_biotech.UI.Product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductModel {

    @SerializedName("UIDN")
    @Expose
    private Integer uIDN;
    @SerializedName("PN")
    @Expose
    private String pN;
    /**
     * The type is a boxed Integer, so a key missing from the JSON leaves null rather than 0.
     */
    @SerializedName("PR")
    @Expose
    private Integer pR;
    @SerializedName("Desc")
    @Expose
    private String desc;
    @SerializedName("Image")
    @Expose
    private String image;

    public Integer getuIDN() {
        return uIDN;
    }

    public String getpN() {
        return pN;
    }

    public Integer getpR() {
        return pR;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }
}
