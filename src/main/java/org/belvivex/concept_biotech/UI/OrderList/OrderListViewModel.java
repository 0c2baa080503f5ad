/*
 * Sends the order-list request for a user through the repository and exposes the result on the
 * inherited responseLiveData, which OrderList observes.
 */
package org.belvivex.concept_biotech.UI.OrderList;

import androidx.lifecycle.MutableLiveData;

import org.belvivex.concept_biotech.UI.login.UserModel;
import org.belvivex.concept_biotech.UI.Repository;
import org.belvivex.concept_biotech.utils.ApiResponse;
import org.belvivex.concept_biotech.utils.ApiViewModel;

public class OrderListViewModel extends ApiViewModel {

    public OrderListViewModel(Repository repository) {
        super(repository);
    }

    public MutableLiveData<ApiResponse> orderListResponse() {
        return responseLiveData;
    }

    /**
     * Passes the whole UserModel on; the repository decides which of its fields the request uses.
     */
    public void hitOrderListApi(UserModel userModel) {
        call(repository.executeGETOrderList(userModel));
    }
}
