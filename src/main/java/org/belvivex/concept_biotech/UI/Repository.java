/*
 * Gives view models one entry point for each server call. Every method passes its arguments
 * straight to ApiCallInterface and returns the Observable it yields, without subscribing. Only
 * executegetAllProduct reshapes its input, turning the JSONObject into a text body. The promo
 * code, order total and commission calls come wrapped in Result, which delivers HTTP and network
 * failures to the subscriber as values instead of as errors.
 */
package org.belvivex.concept_biotech.UI;

import com.google.gson.JsonElement;
import com.jakewharton.retrofit2.adapter.rxjava2.Result;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.belvivex.concept_biotech.UI.Cart.Model.OrderModel;
import org.belvivex.concept_biotech.UI.login.UserModel;
import org.belvivex.concept_biotech.utils.ApiCallInterface;
import org.belvivex.concept_biotech.utils.Utils_Class_Methods;
import org.json.JSONObject;

public class Repository {

    private ApiCallInterface apiCallInterface;

    public Repository(ApiCallInterface apiCallInterface) {
        this.apiCallInterface = apiCallInterface;
    }

    public Observable<JsonElement> executeLogin(UserModel userModel){
        return apiCallInterface.login(userModel);
    }

    public Observable<JsonElement> executeSignUp(UserModel userModel) {
        return apiCallInterface.signUp(userModel);
    }

    public Observable<JsonElement> executegetAllProduct(JSONObject jsonObject){
        // Sends the JSON as its string form, under the media type parsed from
        // Utils_Class_Methods.contentType.
        return apiCallInterface.getAllProduct(RequestBody.create(MediaType.parse(Utils_Class_Methods.contentType), jsonObject.toString()));
    }

    public Observable<JsonElement> executePlaceOrder(OrderModel orderModel){
        return apiCallInterface.placeOrder(orderModel);
    }

    public Observable<JsonElement> executeGETOrderList(UserModel userModel) {
        return apiCallInterface.GetallOrder(userModel);
    }
    public Observable<Result<JsonElement>> executePromoCode(String promoCode) {
        return apiCallInterface.applyPromoCode(promoCode);
    }
    public Observable<Result<JsonElement>> executeOrderTotal(String userId) {
        return apiCallInterface.getOrderTotal(userId);
    }

    public Observable<Result<JsonElement>> executeCommisionList(long userId,long promotionCodeId) {
        return apiCallInterface.getCommisionList(userId,promotionCodeId);
    }


}
