/*
 * Runs the login screen. The typed credentials go into a UserModel and through
 * LoginViewModel.hitLoginApi, and replies come back as ApiResponse updates on the observed
 * loginResponse stream. consumeResponse drives the progress dialog by status. On success the JSON
 * is parsed back into a UserModel, saved into the injected SharedPreferences, and the navigation
 * drawer screen is opened. onCreate must finish binding views and injecting fields before any
 * click or response arrives, since both paths use them.
 */
package org.belvivex.concept_biotech.UI.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import javax.inject.Inject;

import org.belvivex.concept_biotech.MyApplication;
import org.belvivex.concept_biotech.R;
import org.belvivex.concept_biotech.UI.Navigation.NavigationDrawerActivity;
import org.belvivex.concept_biotech.UI.OTPVerification.OTP_VerificationActivity;
import org.belvivex.concept_biotech.utils.ApiResponse;
import org.belvivex.concept_biotech.utils.Constant;
import org.belvivex.concept_biotech.utils.Utils_Class_Methods;
import org.belvivex.concept_biotech.utils.ViewModelFactory;

public class LoginActivity extends AppCompatActivity {

    /**
     * Created once in onCreate and reused for every request.
     */
    ProgressDialog progressDialog;
    @BindView(R.id.login_layout)
    LinearLayout loginLayout;
    @BindView(R.id.login_emailid)
    EditText loginEmailid;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.show_hide_password)
    CheckBox showHidePassword;
    @BindView(R.id.forgot_password)
    TextView forgotPassword;
    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.createAccount)
    TextView createAccount;
    @Inject
    ViewModelFactory viewModelFactory;
    LoginViewModel viewModel;

    @BindView(R.id.SignUp)
    TextView SignUp;

    @Inject
    SharedPreferences preferences;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        // Binding must follow setContentView, because ButterKnife looks up the annotated views in
        // the inflated layout.
        ButterKnife.bind(this);
        ((MyApplication) getApplication())
                .getAppComponent()
                .doInjection(this);

        progressDialog = Constant.getProgressDialog(this, "Please wait...");

        // viewModelFactory is only set by the doInjection call above, so this lookup must stay
        // after it; ViewModelProviders hands back the same LoginViewModel across configuration
        // changes of this activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        // Using this activity as lifecycle owner delivers updates only while it is started and
        // removes the observer when it is destroyed.
        viewModel.loginResponse().observe(this, response -> consumeResponse(response));
    }

    /**
     * Checks only that each field is non-empty after trimming. For example, an email field holding
     * three spaces fails and shows the first toast, and the password is then not checked.
     */
    private boolean isValid() {
        if (loginEmailid.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.enter_valid_mobile), Toast.LENGTH_SHORT).show();
            return false;
        } else if (loginPassword.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.enter_valid_password), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }


    /**
     * SUCCESS and ERROR both dismiss the dialog first, so a finished request leaves no dialog
     * open.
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
                Toast.makeText(this, getResources().getString(R.string.errorString), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void renderSuccessResponse(JsonElement response) {

        // A JSON null body is treated like an ERROR status and shows the same toast.
        if (!response.isJsonNull()) {
            UserModel user = new Gson().fromJson(response, UserModel.class);
            // Each preference is written with its own synchronous commit. The stored user data is
            // the model re-serialized, and default Gson leaves out null fields.
            preferences.edit().putString(Utils_Class_Methods.PrefrenceKeys.User_data, new Gson().toJson(user)).commit();
            preferences.edit().putBoolean(Utils_Class_Methods.PrefrenceKeys.isLogin, true).commit();
            preferences.edit().putInt(Utils_Class_Methods.PrefrenceKeys.userId, user.getuIDN()).commit();
            // A null promotion id is stored as 0: a body with UserPromotionId null saves 0, and
            // one with 12 saves 12.
            preferences.edit().putInt(Constant.Prefrence.promoCodeUser, user.getUserPromotionId()!=null ? user.getUserPromotionId() : 0).commit();
            preferences.edit().putString(Constant.Prefrence.pCUser, user.getpC()).commit();

            startActivity(new Intent(this, NavigationDrawerActivity.class));
            // The raw response may carry the password, so it is not logged
            Log.d("response= " + user.getuN() + " + . ", "login successful");

        } else {
            Toast.makeText(this, getResources().getString(R.string.errorString), Toast.LENGTH_SHORT).show();
        }
    }


    @OnClick({R.id.loginBtn, R.id.SignUp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Validation runs before the connectivity check, so empty fields get their toast even
            // when offline.
            case R.id.loginBtn:
                if (isValid()) {
                    if (!Constant.checkInternetConnection(this)) {
                        Toast.makeText(this, getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    } else {
                        UserModel user = new UserModel();
                        // The untrimmed text is sent, because trimming in isValid only affects the
                        // emptiness check.
                        user.setuN(loginEmailid.getText().toString());
                        user.setPwd(loginPassword.getText().toString());
                        viewModel.hitLoginApi(user);
                    }
                }
                break;
            case R.id.SignUp:
                startActivity(new Intent(this, OTP_VerificationActivity.class));
                break;

        }
    }
}
