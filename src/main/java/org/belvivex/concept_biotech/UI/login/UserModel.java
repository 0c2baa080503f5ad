/*
 * Holds one user's data as a JSON-mapped bean, with each field bound to its JSON key by
 * @SerializedName. LoginActivity builds one holding only uN and pwd for hitLoginApi, then parses
 * the success response into another and stores it re-serialized in preferences. Boxed Integer
 * fields let an absent number stay null rather than 0.
 */
package org.belvivex.concept_biotech.UI.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserModel {

    @SerializedName("SI")
    @Expose
    private Integer sI;
    @SerializedName("UN")
    @Expose
    private String uN;
    @SerializedName("FN")
    @Expose
    private String fN;
    @SerializedName("MN")
    @Expose
    private String mN;
    @SerializedName("LN")
    @Expose
    private String lN;
    @SerializedName("Pwd")
    @Expose
    private String pwd;
    @SerializedName("Eml")
    @Expose
    private String eml;
    @SerializedName("Mo")
    @Expose
    private String mo;
    @SerializedName("Addr1")
    @Expose
    private String addr1;
    @SerializedName("Ct")
    @Expose
    private String ct;
    @SerializedName("Ste")
    @Expose
    private String ste;
    @SerializedName("Ctr")
    @Expose
    private String ctr;
    /**
     * Saved as its own string preference by LoginActivity after login.
     */
    @SerializedName("PC")
    @Expose
    private String pC;
    @SerializedName("UT")
    @Expose
    private Integer uT;
    /**
     * Read through getuIDN and saved as the user id preference after login.
     */
    @SerializedName("UIDN")
    @Expose
    private Integer uIDN;
    @SerializedName("CDt")
    @Expose
    private String cDt;
    @SerializedName("MDt")
    @Expose
    private String mDt;
    @SerializedName("CBy")
    @Expose
    private Integer cBy;
    @SerializedName("MBy")
    @Expose
    private Integer mBy;
    @SerializedName("St")
    @Expose
    private Integer st;
    /**
     * Starts at 0, so a response without this key keeps 0, because Gson builds the object through
     * the no-argument constructor and the initializer runs. An explicit null in the JSON still
     * overwrites it with null.
     */
    @SerializedName("UserPromotionId")
    @Expose
    private Integer userPromotionId=0;




    /**
     * The getters and setters below only read or assign their field, with no checks or
     * conversions, so the Integer getters can return null.
     */
    public Integer getsI() {
        return sI;
    }

    public void setsI(Integer sI) {
        this.sI = sI;
    }

    public String getuN() {
        return uN;
    }

    public void setuN(String uN) {
        this.uN = uN;
    }

    public String getfN() {
        return fN;
    }

    public void setfN(String fN) {
        this.fN = fN;
    }

    public String getmN() {
        return mN;
    }

    public void setmN(String mN) {
        this.mN = mN;
    }

    public String getlN() {
        return lN;
    }

    public void setlN(String lN) {
        this.lN = lN;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getEml() {
        return eml;
    }

    public void setEml(String eml) {
        this.eml = eml;
    }

    public String getMo() {
        return mo;
    }

    public void setMo(String mo) {
        this.mo = mo;
    }

    public String getAddr1() {
        return addr1;
    }

    public void setAddr1(String addr1) {
        this.addr1 = addr1;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public String getSte() {
        return ste;
    }

    public void setSte(String ste) {
        this.ste = ste;
    }

    public String getCtr() {
        return ctr;
    }

    public void setCtr(String ctr) {
        this.ctr = ctr;
    }

    public String getpC() {
        return pC;
    }

    public void setpC(String pC) {
        this.pC = pC;
    }

    public Integer getuT() {
        return uT;
    }

    public void setuT(Integer uT) {
        this.uT = uT;
    }

    public Integer getuIDN() {
        return uIDN;
    }

    public void setuIDN(Integer uIDN) {
        this.uIDN = uIDN;
    }

    public String getcDt() {
        return cDt;
    }

    public void setcDt(String cDt) {
        this.cDt = cDt;
    }

    public String getmDt() {
        return mDt;
    }

    public void setmDt(String mDt) {
        this.mDt = mDt;
    }

    public Integer getcBy() {
        return cBy;
    }

    public void setcBy(Integer cBy) {
        this.cBy = cBy;
    }

    public Integer getmBy() {
        return mBy;
    }

    public void setmBy(Integer mBy) {
        this.mBy = mBy;
    }

    public Integer getSt() {
        return st;
    }

    public void setSt(Integer st) {
        this.st = st;
    }

    public Integer getUserPromotionId() {
        return userPromotionId;
    }

    public void setUserPromotionId(Integer userPromotionId) {
        this.userPromotionId = userPromotionId;
    }
}
