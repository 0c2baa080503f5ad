/*
 * Declares the app's injection entry point: one doInjection overload per screen type, each filling
 * that class's @Inject fields from bindings in AppModule and UtilsModule. Screens get this
 * component from MyApplication and call doInjection on themselves, as LoginActivity does in
 * onCreate, before using any injected field.
 */
package org.belvivex.concept_biotech.di;

import dagger.Component;

import javax.inject.Singleton;

import org.belvivex.concept_biotech.UI.Cart.CartActivity;
import org.belvivex.concept_biotech.UI.Commision.CommisionList;
import org.belvivex.concept_biotech.UI.Navigation.NavigationDrawerActivity;
import org.belvivex.concept_biotech.UI.Navigation.NavigationFragment;
import org.belvivex.concept_biotech.UI.OTPVerification.OTP_VerificationActivity;
import org.belvivex.concept_biotech.UI.OrderList.OrderList;
import org.belvivex.concept_biotech.UI.Product.ProductList;
import org.belvivex.concept_biotech.UI.Product_details.ProductDetail_Activity;
import org.belvivex.concept_biotech.UI.PromocodeVerification.Apply_PromoCode_Activity;
import org.belvivex.concept_biotech.UI.PromocodeVerification.SharePromoCodeActivity;
import org.belvivex.concept_biotech.UI.Registration.RegistrationOne;
import org.belvivex.concept_biotech.UI.Registration.RegistrationTwo;
import org.belvivex.concept_biotech.UI.SplashActivity.SplashActivity;
import org.belvivex.concept_biotech.UI.login.LoginActivity;

@Singleton
@Component(modules = {AppModule.class, UtilsModule.class})
public interface AppComponent {

    // The overload is picked by the argument's static type, so a subclass passed here gets only
    // the fields known to the declared type.
    void doInjection(SplashActivity app);

    void doInjection(LoginActivity app);

    void doInjection(RegistrationOne app);

    void doInjection(RegistrationTwo app);

    void doInjection(OTP_VerificationActivity app);

    void doInjection(NavigationDrawerActivity app);

    void doInjection(ProductList app);

    void doInjection(ProductDetail_Activity app);

    void doInjection(CartActivity app);

    void doInjection(CommisionList app);

    void doInjection(NavigationFragment app);

    void doInjection(OrderList app);

    void doInjection(SharePromoCodeActivity app);

    void doInjection(Apply_PromoCode_Activity app);
}
