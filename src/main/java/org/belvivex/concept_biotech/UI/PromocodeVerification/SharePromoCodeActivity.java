/*
 * Reads the user's promo code from preferences under Constant.Prefrence.pCUser, shows it in an
 * invite line and shares an install message that carries the code through the system share
 * chooser. The code is read once in onCreate, and the share handler reuses that value.
 */
package org.belvivex.concept_biotech.UI.PromocodeVerification;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

import javax.inject.Inject;

import org.belvivex.concept_biotech.MyApplication;
import org.belvivex.concept_biotech.R;
import org.belvivex.concept_biotech.utils.Constant;

public class SharePromoCodeActivity extends AppCompatActivity {

    @Inject
    SharedPreferences preferences;
    @BindView(R.id.et_PromoCode)
    TextView etPromoCode;
    @BindView(R.id.tvSkip)
    TextView tvSkip;
    @BindView(R.id.btnShareCode)
    Button btnShareCode;
    @BindView(R.id.animationView)
    LottieAnimationView animationView;
    @BindView(R.id.textView4)
    TextView textView4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_promo_code);
        ButterKnife.bind(this);
        ((MyApplication) getApplication()).getAppComponent().doInjection(this);
        // The empty-string default means no code is stored.
        String promoCode = preferences.getString(Constant.Prefrence.pCUser, "");
        // The animation is shown whether or not a code exists.
        animationView.setVisibility(View.VISIBLE);
        Log.d(" >> ", "onCreate: " + promoCode);
        // The text is replaced only when a code is stored. Otherwise the layout's own text stays.
        if (promoCode.length() > 0) {
            etPromoCode.setText("Invite your frineds with this promocode to earn :" + promoCode);
        }
        btnShareCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain-text ACTION_SEND wrapped in createChooser shows the app picker on every
                // tap.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Insert Promocode here");
                // promoCode is effectively final, so the listener can capture it. An empty code is
                // still put into the message.
                String app_url = "Install Sample Store with this " + promoCode +" from below url \n" +
                        "https://app-download.example/install";
                shareIntent.putExtra(Intent.EXTRA_TEXT, app_url);

                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });
    }
}
