/*
 * Holds the cart screen's server calls. Each call takes a request from the repository and passes
 * it to a helper inherited from ApiViewModel, and placeOrderResponse hands out the inherited
 * responseLiveData. The order total and the promo check go through callResult, while placing an
 * order goes through call.
 */
package org.belvivex.concept_biotech.UI.Cart;

import androidx.lifecycle.MutableLiveData;

import org.belvivex.concept_biotech.UI.Cart.Model.OrderModel;
import org.belvivex.concept_biotech.UI.Repository;
import org.belvivex.concept_biotech.utils.ApiResponse;
import org.belvivex.concept_biotech.utils.ApiViewModel;

public class OrderViewModel extends ApiViewModel {

    public OrderViewModel(Repository repository) {
        super(repository);
    }

    /**
     * The order total, the placed order and the promo code check all answer here.
     */
    public MutableLiveData<ApiResponse> placeOrderResponse() {
        return responseLiveData;
    }

    public void hitOrderTotalApi(String userId) {
        callResult(repository.executeOrderTotal(userId));
    }

    public void hitPlaceOrderApi(OrderModel orderModel) {
        // Uses call instead of callResult, unlike the other two calls; how the two differ is
        // defined in ApiViewModel.
        call(repository.executePlaceOrder(orderModel));
    }

    public void hitPromoCodeApi(String promoCode) {
        callResult(repository.executePromoCode(promoCode));
    }
}
