/*
 * Sends a login for the given UserModel. hitLoginApi passes the repository's login request to the
 * inherited call, and loginResponse exposes the LiveData the login screen observes.
 */
package org.belvivex.concept_biotech.UI.login;

import androidx.lifecycle.MutableLiveData;

import org.belvivex.concept_biotech.UI.Repository;
import org.belvivex.concept_biotech.utils.ApiResponse;
import org.belvivex.concept_biotech.utils.ApiViewModel;

public class LoginViewModel extends ApiViewModel {

    public LoginViewModel(Repository repository) {
        super(repository);
    }

    public MutableLiveData<ApiResponse> loginResponse() {
        return responseLiveData;
    }

    public void hitLoginApi(UserModel userModel) {
        call(repository.executeLogin(userModel));
    }
}
