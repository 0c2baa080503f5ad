/*
 * Fetches the product catalogue for ProductList. hitProductApi passes the repository's
 * get-all-products request, built with an empty JSONObject, to the inherited call, and
 * productResponse exposes the LiveData the screen observes.
 */
package org.belvivex.concept_biotech.UI.Product;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONObject;
import org.belvivex.concept_biotech.UI.Repository;
import org.belvivex.concept_biotech.utils.ApiResponse;
import org.belvivex.concept_biotech.utils.ApiViewModel;

public class ProductListViewModel extends ApiViewModel {

    public ProductListViewModel(Repository repository) {
        super(repository);
    }

    public MutableLiveData<ApiResponse> productResponse() {
        return responseLiveData;
    }

    public void hitProductApi() {
        call(repository.executegetAllProduct(new JSONObject()));
    }
}
