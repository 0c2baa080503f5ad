/*
 * Path constants that ApiCallInterface appends to BASE_URL to form absolute endpoint URLs, with
 * LOGIN also used alone as a relative path.
 */
package org.belvivex.concept_biotech.utils;

public class Urls {
    public static final String BASE_URL = "https://api.service.example/v1/";
    public static final String AUTHENTICATE_URL = "http://192.168.225.157:200/";
    public static final String SIGNUP = "authenicate/SignUp";
    public static final String LOGIN = "authenicate/Login";
    public static final String GetAllProduct = "productmaster/Getall";
    public static final String GetallOrder = "order/Getall";
    public static final String PlaceOrder = "order/Add";
    /**
     * applyPromoCode appends a promotion code segment to this path; orderTotal and CommisionList
     * likewise get user id segments.
     */
    public static final String PromoCode = "user/IsDuplicateUserPromotion";
    public static final String orderTotal = "order/GetUserTotalTCommission";
    public static final String CommisionList = "order/GetUserCommission";
}
