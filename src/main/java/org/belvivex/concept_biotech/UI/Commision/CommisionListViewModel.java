/*
 * Asks the repository for the commission list of one user and promo code id, and exposes the
 * result through the inherited responseLiveData.
 */
package org.belvivex.concept_biotech.UI.Commision;

import androidx.lifecycle.MutableLiveData;

import org.belvivex.concept_biotech.UI.Repository;
import org.belvivex.concept_biotech.utils.ApiResponse;
import org.belvivex.concept_biotech.utils.ApiViewModel;

public class CommisionListViewModel extends ApiViewModel {

    public CommisionListViewModel(Repository repository) {
        super(repository);
    }

    public MutableLiveData<ApiResponse> commisionListResponse() {
        return responseLiveData;
    }

    /**
     * Both ids go to the repository unchanged as long values.
     */
    public void hitGetCommisionListApi(long userId, long promotionCodeId) {
        callResult(repository.executeCommisionList(userId, promotionCodeId));
    }
}
