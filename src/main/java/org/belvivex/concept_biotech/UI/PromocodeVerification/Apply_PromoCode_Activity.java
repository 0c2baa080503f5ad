/*
 * Lets the user enter a promo code and check it through PromoCodeViewModel, or skip straight to
 * registration. onCreate binds the views, injects dependencies, builds the progress dialog and
 * subscribes consumeResponse to the view model's LiveData. A tap on apply calls hitPromoCodeApi,
 * and each status that comes back shows or dismisses the dialog. On success, a nonzero integer in
 * the response is saved in preferences under Constant.Prefrence.promoCodeUser before registration
 * opens. A zero is turned away with a toast.
 */
package org.belvivex.concept_biotech.UI.PromocodeVerification;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonElement;

import javax.inject.Inject;

import org.belvivex.concept_biotech.MyApplication;
import org.belvivex.concept_biotech.R;
import org.belvivex.concept_biotech.UI.Registration.RegistrationActivity;
import org.belvivex.concept_biotech.utils.ApiResponse;
import org.belvivex.concept_biotech.utils.Constant;
import org.belvivex.concept_biotech.utils.ViewModelFactory;

public class Apply_PromoCode_Activity extends AppCompatActivity {


    /**
     * ViewModelProviders keeps one instance per activity scope, so it survives configuration
     * changes.
     */
    PromoCodeViewModel viewModel;

    @BindView(R.id.et_PromoCode)
    EditText etPromoCode;
    @BindView(R.id.tvSkip)
    TextView tvSkip;
    @BindView(R.id.btnApplyCode)
    Button btnApplyCode;
    @BindView(R.id.textView4)
    TextView textView4;
    @Inject
    SharedPreferences preferences;
    @Inject
    ViewModelFactory viewModelFactory;

    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_promo_code_);
        ButterKnife.bind(this);
        ((MyApplication) getApplication()).getAppComponent().doInjection(this);
        // The dialog must exist before the observer is registered, because consumeResponse uses it
        // for every status.
        progressDialog = Constant.getProgressDialog(this, "Please wait...");

        // Needs viewModelFactory, so this must come after the injection call.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PromoCodeViewModel.class);

        // Results are delivered through the LiveData returned by promoCodeResponse.
        // The observer follows this activity's lifecycle.
        viewModel.promoCodeResponse().observe(this, response -> consumeResponse(response));

    }

    private void consumeResponse(ApiResponse apiResponse) {
        // There is no default branch, so any other status value is ignored.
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
                Toast.makeText(this, getResources().getString(R.string.errorString), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.btnApplyCode, R.id.tvSkip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnApplyCode:
                // Only empty text is refused. Whitespace-only input is not empty and is sent as it
                // is.
                String ref = etPromoCode.getText().toString();
                if (ref.isEmpty() || etPromoCode.getText().toString().length() <= 0) {
                    etPromoCode.setError("Required!!");
                    return;
                }
                viewModel.hitPromoCodeApi(ref);
                break;
            case R.id.tvSkip:
                // Skip finishes this screen, so Back from registration does not come back here.
                startActivity(new Intent(this, RegistrationActivity.class));
                finish();
                break;
        }
    }


    /**
     * Expects the data to be a JSON primitive that Gson can read as an int. getAsInt throws for
     * arrays, objects and non-numeric strings. Example: a value of 42 is stored and registration
     * opens, while 0 only shows the invalid-code toast.
     */
    private void renderSuccessResponse(JsonElement response) {
        if (!response.isJsonNull()) {
            if (response != null) {
                int promoCodeUserId = response.getAsInt();
                if(promoCodeUserId!=0){
                    // commit writes synchronously, so the id is stored before RegistrationActivity
                    // starts.
                    preferences.edit().putInt(Constant.Prefrence.promoCodeUser,promoCodeUserId).commit();
                    // Unlike skip, a successful code leaves this activity on the back stack.
                    startActivity(new Intent(this, RegistrationActivity.class));
                }else{
                    Toast.makeText(this, "Please Enter valid PromoCode", Toast.LENGTH_SHORT).show();
                }
                Log.d(">> ", "renderSuccessResponse: "+promoCodeUserId);
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.errorString), Toast.LENGTH_SHORT).show();
        }
    }



}
