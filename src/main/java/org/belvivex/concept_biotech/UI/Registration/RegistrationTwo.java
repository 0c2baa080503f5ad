/*
 * Collects the second registration page (address, pin code, state, city, country and password) and
 * submits the whole registration. On Complete it checks the required fields, then the passwords,
 * then network access. It then writes the values into the static RegistrationActivity.userModel
 * that RegistrationOne already filled, adds the stored promotion id, and passes the model to
 * RegistrationViewModel.hitSignUpApi. The view model's signUpResponse LiveData feeds
 * consumeResponse, which shows a progress dialog while loading and opens LoginActivity on success.
 * Injection in onCreateView must run before the ViewModel lookup, because it supplies
 * viewModelFactory.
 */
package org.belvivex.concept_biotech.UI.Registration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.List;

import javax.inject.Inject;

import org.belvivex.concept_biotech.MyApplication;
import org.belvivex.concept_biotech.R;
import org.belvivex.concept_biotech.UI.login.LoginActivity;
import org.belvivex.concept_biotech.UI.login.UserModel;
import org.belvivex.concept_biotech.utils.ApiResponse;
import org.belvivex.concept_biotech.utils.Constant;
import org.belvivex.concept_biotech.utils.DialogFactory;
import org.belvivex.concept_biotech.utils.Utils_Class_Methods;
import org.belvivex.concept_biotech.utils.ViewModelFactory;

public class RegistrationTwo extends Fragment implements Step, BlockingStep, Validator.ValidationListener {


    @Order(1) EditText edtAddress;
    /**
     * edtAddress1 is optional: onCompleteClicked doesn't require it, but joins it onto the
     * address.
     */
    @Order(2) EditText edtAddress1;
    @Order(3) EditText edtPinCode;
    @Order(4) EditText edtState;
    @Order(5) EditText edtCity;
    @Order(6) EditText edtCountry;
    @Order(7) EditText edtPass;
    @Order(8) EditText edtConfirmPass;
    /**
     * Obtained in onCreateView through viewModelFactory and scoped to this fragment by
     * ViewModelProviders.of(this, ...).
     */
    RegistrationViewModel viewModel;
    Validator validator;
    @Inject
    ViewModelFactory viewModelFactory;
    /**
     * Created in onCreateView; only consumeResponse shows and dismisses it.
     */
    private ProgressDialog progressDialog;
    @Inject
    SharedPreferences preferences;

    public RegistrationTwo() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View v=inflater.inflate(R.layout.activity_registration11, container, false);
        ((MyApplication) getActivity().getApplication()).getAppComponent().doInjection(this);

        progressDialog = Constant.getProgressDialog(getActivity(), "Please wait...");

        // viewModelFactory stays null until the doInjection call above runs, so this lookup must
        // stay after it.
        viewModel = ViewModelProviders.of(this,viewModelFactory)
                .get(RegistrationViewModel.class);
        // Observed with the fragment as lifecycle owner, so each ApiResponse emitted while the
        // fragment is active goes to consumeResponse.
        viewModel.signUpResponse().observe(this, response -> consumeResponse(response));


        edtAddress=v.findViewById(R.id.edt_address);
        edtAddress1=v.findViewById(R.id.edt_address1);
        edtPinCode=v.findViewById(R.id.edt_PinCode);
        edtState=v.findViewById(R.id.edt_state);
        edtCity=v.findViewById(R.id.edt_city);
        edtCountry=v.findViewById(R.id.edt_country);
        edtPass=v.findViewById(R.id.edt_pass);
        edtConfirmPass=v.findViewById(R.id.edt_confirm_pass);


        return v;
    }

    /**
     * Always returns null; the real gate is onCompleteClicked, which simply doesn't submit when a
     * check fails.
     */
    @Override
    public VerificationError verifyStep() {
        //return null if the user can go to the next step, create a new VerificationError instance otherwise
        return null;
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onError(@NonNull VerificationError error) {
    }

    @Override
    public void onValidationSucceeded() {

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Empty; this step is the last position in RegistrationAdapter, so it finishes through
     * onCompleteClicked.
     */
    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {

    }

    /**
     * The callback parameter is never called; the outcome of the submission arrives through the
     * observed signUpResponse.
     */
    @Override
    public void onCompleteClicked(final StepperLayout.OnCompleteClickedCallback callback) {

        // Same pattern as RegistrationOne: the combined test picks the branch, and the blocks
        // below mark each empty field.
        if (!Utils_Class_Methods.Validation.isValid(edtAddress) || !Utils_Class_Methods.Validation.isValid(edtCity)
                || !Utils_Class_Methods.Validation.isValid(edtPinCode) || !Utils_Class_Methods.Validation.isValid(edtState) ||
                !Utils_Class_Methods.Validation.isValid(edtPass) || !Utils_Class_Methods.Validation.isValid(edtConfirmPass)){


            if (!Utils_Class_Methods.Validation.isValid(edtAddress)){
                edtAddress.setError("Field Required");
            }
            if (!Utils_Class_Methods.Validation.isValid(edtCity)){
                edtCity.setError("Field Required");
            }
            if (!Utils_Class_Methods.Validation.isValid(edtPinCode)){
                edtPinCode.setError("Field Required");
            }
            if (!Utils_Class_Methods.Validation.isValid(edtState)){
                edtState.setError("Field Required");
            }
            if (!Utils_Class_Methods.Validation.isValid(edtPass)){
                edtPass.setError("Field Required");
            }
            if (!Utils_Class_Methods.Validation.isValid(edtConfirmPass)){
                edtConfirmPass.setError("Field Required");
            }

        }
        else {
            // The presence checks passed. Submission now also needs the two passwords to match and
            // be at least 6 characters long.
            if (isValidPass(edtPass,edtConfirmPass)){

                // After a 100 ms delay, checks connectivity inside the posted Runnable, not before
                // it is posted.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        // When offline, only a toast is shown and the shared model is left
                        // unchanged.
                        if (!Constant.checkInternetConnection(getActivity())) {
                            Toast.makeText(getActivity(), getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                        } else {


                            // Joins both address fields with a comma, so "12 Main St" and an empty
                            // second line give "12 Main St,".
                            RegistrationActivity.userModel.setAddr1(Utils_Class_Methods.geteditTextValue(edtAddress) + "," + Utils_Class_Methods.geteditTextValue(edtAddress1));
                            RegistrationActivity.userModel.setCt(Utils_Class_Methods.geteditTextValue(edtCity));
                            // St is always set to the fixed value 1 here.
                            RegistrationActivity.userModel.setSt(1);
                            RegistrationActivity.userModel.setSte(Utils_Class_Methods.geteditTextValue(edtState));
                            RegistrationActivity.userModel.setpC(Utils_Class_Methods.geteditTextValue(edtPinCode));
                            // Pwd is taken from the confirm field, which isValidPass has already
                            // checked equals edtPass.
                            RegistrationActivity.userModel.setPwd(Utils_Class_Methods.geteditTextValue(edtConfirmPass));

                            // Falls back to 0 when no promotion id has been stored under
                            // promoCodeUser.
                            int promotionId=preferences.getInt(Constant.Prefrence.promoCodeUser,0);
                            RegistrationActivity.userModel.setUserPromotionId(promotionId);

                            // Sends the model holding both pages; the result comes back through
                            // signUpResponse into consumeResponse.
                            viewModel.hitSignUpApi(RegistrationActivity.userModel);

                        }


                    }
                }, 100);


            }
        }
    }


    // Accepts only matching passwords of at least 6 characters
    private boolean isValidPass(EditText edtPass, EditText edtConfirmPass) {

        // Returns true only when both texts are equal and at least 6 characters long. Otherwise it sets an
        // error on one or both fields and returns false. A mismatch is reported before any length
        // problem.
        if (edtPass.getText().length()>=6 && edtPass.getText().toString().equals(edtConfirmPass.getText().toString())){
            return true;
        }else if (!edtPass.getText().toString().equals(edtConfirmPass.getText().toString())){
            edtConfirmPass.setError("Password Miss-match");
            edtPass.setError("Password Miss-match");
        }else if (edtPass.getText().toString().length()<6){
            // Reached only when both texts are equal. For example, "abc" in both skips the
            // mismatch branch, and length 3 < 6 sets this error.
            edtPass.setError("Minimum Password length should be 6!");
        }else if (edtConfirmPass.getText().toString().length()<6){
            edtConfirmPass.setError("Minimum Password length should be 6!");
        }
        return false;


    }

    @Override
    public void onBackClicked(final StepperLayout.OnBackClickedCallback callback) {

    }



    /**
     * LOADING shows the dialog and both SUCCESS and ERROR dismiss it; ERROR also shows a dialog
     * with the error's own message plus a generic toast.
     */
    private void consumeResponse(ApiResponse apiResponse) {

        switch (apiResponse.status) {

            case LOADING:
                progressDialog.show();
                break;

            case SUCCESS:
                progressDialog.dismiss();
                renderSuccessResponse(apiResponse.data);
                break;

            case ERROR:
                progressDialog.dismiss();
                DialogFactory.createGenericErrorDialog(getActivity(), apiResponse.error.getMessage());
                Toast.makeText(getActivity(), getResources().getString(R.string.errorString), Toast.LENGTH_SHORT).show();
                break;

            default:
                break;
        }
    }

    private void renderSuccessResponse(JsonElement response) {

        // A JSON null body counts as failure and only shows the generic toast; any other body is
        // parsed as a UserModel and LoginActivity is started.
        if (!response.isJsonNull()){
            UserModel userModel = new Gson().fromJson(response, UserModel.class);

            Intent i = new Intent(getActivity(),LoginActivity.class);
            // This fragment's activity isn't finished here; the code only starts LoginActivity.
            startActivity(i);
            // The log tag is built from the uN value parsed out of the response.
            Log.d("response= "+userModel.getuN()+ " + . ", response.toString());

        }else {
            Toast.makeText(getActivity(), getResources().getString(R.string.errorString), Toast.LENGTH_SHORT).show();

        }


    }
}
