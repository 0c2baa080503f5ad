/*
 * Sends a promo code through the repository. hitPromoCodeApi hands the repository's request for
 * the given code to the inherited callResult, and promoCodeResponse exposes the LiveData the
 * screen observes.
 */
package org.belvivex.concept_biotech.UI.PromocodeVerification;

import androidx.lifecycle.MutableLiveData;

import org.belvivex.concept_biotech.UI.Repository;
import org.belvivex.concept_biotech.utils.ApiResponse;
import org.belvivex.concept_biotech.utils.ApiViewModel;

public class PromoCodeViewModel extends ApiViewModel {

    public PromoCodeViewModel(Repository repository) {
        super(repository);
    }

    public MutableLiveData<ApiResponse> promoCodeResponse() {
        return responseLiveData;
    }

    public void hitPromoCodeApi(String promoCode) {
        callResult(repository.executePromoCode(promoCode));
    }
}
