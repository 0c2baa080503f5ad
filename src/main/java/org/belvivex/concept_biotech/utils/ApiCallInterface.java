/*
 * Declares the HTTP endpoints that the Retrofit instance built in DaggerAppComponent turns into a
 * live client. Every method is a POST that returns an RxJava Observable of an untyped JSON tree,
 * which callers must interpret themselves. Most endpoints join Urls.BASE_URL to a path to form an
 * absolute URL.
 */
package org.belvivex.concept_biotech.utils;

import com.google.gson.JsonElement;
import com.jakewharton.retrofit2.adapter.rxjava2.Result;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import org.belvivex.concept_biotech.UI.Cart.Model.OrderModel;
import org.belvivex.concept_biotech.UI.login.UserModel;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiCallInterface {

    @Headers("Content-Type: Application/Json;charset=UTF-8")
    @POST(Urls.BASE_URL+Urls.SIGNUP)
    Observable<JsonElement> signUp(@Body UserModel userModel);


    @Headers("Content-Type: Application/Json;charset=UTF-8")
    @POST(Urls.BASE_URL+Urls.LOGIN)
    Observable<JsonElement> login(@Body UserModel userModel);

    @Headers("Content-Type: Application/Json;charset=UTF-8")
    @POST(Urls.BASE_URL+Urls.GetAllProduct)
    Observable<JsonElement> getAllProduct(@Body RequestBody body);

    @Headers("Content-Type: Application/Json;charset=UTF-8")
    @POST(Urls.BASE_URL+Urls.GetallOrder)
    Observable<JsonElement> GetallOrder(@Body UserModel userModel);


    @Headers("Content-Type: Application/Json;charset=UTF-8")
    @POST(Urls.BASE_URL+Urls.PlaceOrder)
    Observable<JsonElement> placeOrder(@Body OrderModel orderModel);


    /**
     * This form-encoded overload sends mobile and password as form fields. Its path lacks
     * BASE_URL, so Retrofit resolves it against the base URL of its Retrofit instance.
     */
    @FormUrlEncoded
    @POST(Urls.LOGIN)
    Observable<JsonElement> login(
            @Field("mobile") String mobile,
            @Field("password") String password
    );

    /**
     * Result wraps both the response and any network error as a value, so failures arrive as items
     * instead of ending the stream. With encoded=true the code is inserted as-is, so a value
     * containing '/' adds extra path segments.
     */
    @Headers("Content-Type: Application/Json;charset=UTF-8")
    @POST(Urls.BASE_URL+Urls.PromoCode+"/{PromotionCode}")
    Observable<Result<JsonElement>> applyPromoCode(@Path(value = "PromotionCode",encoded = true) String PromotionCode);

    @Headers("Content-Type: Application/Json;charset=UTF-8")
    @POST(Urls.BASE_URL + Urls.orderTotal + "/{UserID}")
    Observable<Result<JsonElement>> getOrderTotal(@Path(value = "UserID",encoded = true) String UserID);


    /**
     * Both ids are longs written into the path in this order; for example, 12 and 7 give a path
     * ending in /12/7.
     */
    @Headers("Content-Type: Application/Json;charset=UTF-8")
    @POST(Urls.BASE_URL + Urls.CommisionList+"/{UserID}"+"/{UserPromotionId}")
    Observable<Result<JsonElement>> getCommisionList(
            @Path(value = "UserID",encoded = true) long UserID,
            @Path(value = "UserPromotionId",encoded = true) long UserPromotionId);



}
