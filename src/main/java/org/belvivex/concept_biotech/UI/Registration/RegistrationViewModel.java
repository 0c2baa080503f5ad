/*
 * Submits a new user for sign-up. hitSignUpApi passes the repository's sign-up request for the
 * given UserModel to the inherited call, and signUpResponse exposes the LiveData through which the
 * screen follows the result.
 */
package org.belvivex.concept_biotech.UI.Registration;

import androidx.lifecycle.MutableLiveData;

import org.belvivex.concept_biotech.UI.login.UserModel;
import org.belvivex.concept_biotech.UI.Repository;
import org.belvivex.concept_biotech.utils.ApiResponse;
import org.belvivex.concept_biotech.utils.ApiViewModel;

public class RegistrationViewModel extends ApiViewModel {

    public RegistrationViewModel(Repository repository) {
        super(repository);
    }

    public MutableLiveData<ApiResponse> signUpResponse() {
        return responseLiveData;
    }

    public void hitSignUpApi(UserModel userModel) {
        call(repository.executeSignUp(userModel));
    }
}
