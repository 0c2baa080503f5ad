/*
 * Builds the app's dependency graph once and fills the fields of screens on request. The Builder
 * supplies the two modules, and the constructor then wires providers in dependency order: Gson and
 * an OkHttpClient feed Retrofit, Retrofit feeds ApiCallInterface, and that feeds Repository, while
 * SharedPreferences and FirebaseAuth come from AppModule. Every provider is wrapped so its object
 * is created on first use and then shared for the component's life. The doInjection overloads pass
 * their screen to a private inject method, which calls that screen's members injector with the
 * objects it needs.
 */
package org.belvivex.concept_biotech.di;

import android.content.SharedPreferences;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.belvivex.concept_biotech.UI.Cart.CartActivity;
import org.belvivex.concept_biotech.UI.Cart.CartActivity_MembersInjector;
import org.belvivex.concept_biotech.UI.Commision.CommisionList;
import org.belvivex.concept_biotech.UI.Commision.CommisionList_MembersInjector;
import org.belvivex.concept_biotech.UI.Navigation.NavigationDrawerActivity;
import org.belvivex.concept_biotech.UI.Navigation.NavigationDrawerActivity_MembersInjector;
import org.belvivex.concept_biotech.UI.Navigation.NavigationFragment;
import org.belvivex.concept_biotech.UI.OTPVerification.OTP_VerificationActivity;
import org.belvivex.concept_biotech.UI.OTPVerification.OTP_VerificationActivity_MembersInjector;
import org.belvivex.concept_biotech.UI.OrderList.OrderList;
import org.belvivex.concept_biotech.UI.OrderList.OrderList_MembersInjector;
import org.belvivex.concept_biotech.UI.Product.ProductList;
import org.belvivex.concept_biotech.UI.Product.ProductList_MembersInjector;
import org.belvivex.concept_biotech.UI.Product_details.ProductDetail_Activity;
import org.belvivex.concept_biotech.UI.Product_details.ProductDetail_Activity_MembersInjector;
import org.belvivex.concept_biotech.UI.PromocodeVerification.Apply_PromoCode_Activity;
import org.belvivex.concept_biotech.UI.PromocodeVerification.Apply_PromoCode_Activity_MembersInjector;
import org.belvivex.concept_biotech.UI.PromocodeVerification.SharePromoCodeActivity;
import org.belvivex.concept_biotech.UI.PromocodeVerification.SharePromoCodeActivity_MembersInjector;
import org.belvivex.concept_biotech.UI.Registration.RegistrationOne;
import org.belvivex.concept_biotech.UI.Registration.RegistrationOne_MembersInjector;
import org.belvivex.concept_biotech.UI.Registration.RegistrationTwo;
import org.belvivex.concept_biotech.UI.Registration.RegistrationTwo_MembersInjector;
import org.belvivex.concept_biotech.UI.Repository;
import org.belvivex.concept_biotech.UI.SplashActivity.SplashActivity;
import org.belvivex.concept_biotech.UI.SplashActivity.SplashActivity_MembersInjector;
import org.belvivex.concept_biotech.UI.login.LoginActivity;
import org.belvivex.concept_biotech.UI.login.LoginActivity_MembersInjector;
import org.belvivex.concept_biotech.utils.ApiCallInterface;
import org.belvivex.concept_biotech.utils.ViewModelFactory;

import retrofit2.Retrofit;

/**
 * Holds providers rather than instances, so nothing is created until a screen is injected and asks
 * for it; build the component before any screen calls doInjection.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The shared Gson is handed both to Retrofit and directly to the product, cart, detail, order
   * and commission screens.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> getRequestHeaderProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiCallInterface> getApiCallInterfaceProvider;

  /**
   * The end of the network chain; it is read only through getViewModelFactory, so screens never
   * receive the repository directly.
   */
  private Provider<Repository> getRepositoryProvider;

  private Provider<SharedPreferences> getPreferencesProvider;

  private Provider<FirebaseAuth> firebaseAuthProvider;

  /**
   * Private, so the only way in is Builder.build, which makes sure both modules are set before
   * initialize reads them.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private ViewModelFactory getViewModelFactory() {
    // Returns a new factory on every call, but each one wraps the single cached Repository, so
    // screens get separate factories over the same data source.
    return new ViewModelFactory(getRepositoryProvider.get());
  }

  /**
   * Each provider is assigned before any provider that depends on it, because the factories
   * receive provider references at the moment they are created.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result, so every later get on this provider returns that same
    // Gson.
    this.provideGsonProvider = DoubleCheck.provider(UtilsModule_ProvideGsonFactory.create(builder.utilsModule));

    this.getRequestHeaderProvider =
        DoubleCheck.provider(UtilsModule_GetRequestHeaderFactory.create(builder.utilsModule));

    // Needs the Gson and header providers assigned just above; moving this earlier would hand the
    // factory null providers.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            UtilsModule_ProvideRetrofitFactory.create(
                builder.utilsModule, provideGsonProvider, getRequestHeaderProvider));

    this.getApiCallInterfaceProvider =
        DoubleCheck.provider(
            UtilsModule_GetApiCallInterfaceFactory.create(
                builder.utilsModule, provideRetrofitProvider));

    this.getRepositoryProvider =
        DoubleCheck.provider(
            UtilsModule_GetRepositoryFactory.create(
                builder.utilsModule, getApiCallInterfaceProvider));

    // Preferences and FirebaseAuth come from AppModule, which build requires, unlike UtilsModule,
    // which it creates by default.
    this.getPreferencesProvider =
        DoubleCheck.provider(AppModule_GetPreferencesFactory.create(builder.appModule));

    this.firebaseAuthProvider =
        DoubleCheck.provider(AppModule_FirebaseAuthFactory.create(builder.appModule));
  }

  @Override
  public void doInjection(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void doInjection(OTP_VerificationActivity otpVerificationActivity) {
    injectOTP_VerificationActivity(otpVerificationActivity);
  }

  @Override
  public void doInjection(RegistrationOne registrationOne) {
    injectRegistrationOne(registrationOne);
  }

  @Override
  public void doInjection(RegistrationTwo registrationTwo) {
    injectRegistrationTwo(registrationTwo);
  }

  @Override
  public void doInjection(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void doInjection(SharePromoCodeActivity sharePromoCodeActivity) {
    injectSharePromoCodeActivity(sharePromoCodeActivity);
  }

  @Override
  public void doInjection(ProductList productList) {
    injectProductList(productList);
  }

  @Override
  public void doInjection(NavigationFragment navigationFragment) {}

  @Override
  public void doInjection(NavigationDrawerActivity navigationDrawerActivity) {
    injectNavigationDrawerActivity(navigationDrawerActivity);
  }

  @Override
  public void doInjection(CartActivity cartActivity) {
    injectCartActivity(cartActivity);
  }

  @Override
  public void doInjection(Apply_PromoCode_Activity applyPromoCodeActivity) {
    injectApply_PromoCode_Activity(applyPromoCodeActivity);
  }

  @Override
  public void doInjection(ProductDetail_Activity productDetailActivity) {
    injectProductDetail_Activity(productDetailActivity);
  }

  @Override
  public void doInjection(OrderList orderList) {
    injectOrderList(orderList);
  }

  @Override
  public void doInjection(CommisionList commisionList) {
    injectCommisionList(commisionList);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    // Every screen receives the same cached SharedPreferences, so a value written by one screen is
    // read by the others.
    LoginActivity_MembersInjector.injectPreferences(instance, getPreferencesProvider.get());
    return instance;
  }

  /**
   * The OTP screen gets preferences and FirebaseAuth but no view-model factory.
   */
  private OTP_VerificationActivity injectOTP_VerificationActivity(
      OTP_VerificationActivity instance) {
    OTP_VerificationActivity_MembersInjector.injectPreferences(instance, getPreferencesProvider.get());
    OTP_VerificationActivity_MembersInjector.injectFirebaseAuth(instance, firebaseAuthProvider.get());
    return instance;
  }

  /**
   * The first registration step gets only preferences, while the second step also gets a
   * view-model factory.
   */
  private RegistrationOne injectRegistrationOne(RegistrationOne instance) {
    RegistrationOne_MembersInjector.injectPreferences(instance, getPreferencesProvider.get());
    return instance;
  }

  private RegistrationTwo injectRegistrationTwo(RegistrationTwo instance) {
    RegistrationTwo_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    RegistrationTwo_MembersInjector.injectPreferences(instance, getPreferencesProvider.get());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectPreferences(instance, getPreferencesProvider.get());
    return instance;
  }

  private SharePromoCodeActivity injectSharePromoCodeActivity(SharePromoCodeActivity instance) {
    SharePromoCodeActivity_MembersInjector.injectPreferences(instance, getPreferencesProvider.get());
    return instance;
  }

  /**
   * The product, order and commission lists each get preferences, a fresh view-model factory and
   * the shared Gson.
   */
  private ProductList injectProductList(ProductList instance) {
    ProductList_MembersInjector.injectPreferences(instance, getPreferencesProvider.get());
    ProductList_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    ProductList_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  private NavigationDrawerActivity injectNavigationDrawerActivity(
      NavigationDrawerActivity instance) {
    NavigationDrawerActivity_MembersInjector.injectPreferences(instance, getPreferencesProvider.get());
    return instance;
  }

  private CartActivity injectCartActivity(CartActivity instance) {
    CartActivity_MembersInjector.injectPreferences(instance, getPreferencesProvider.get());
    CartActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    CartActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    return instance;
  }

  private Apply_PromoCode_Activity injectApply_PromoCode_Activity(
      Apply_PromoCode_Activity instance) {
    Apply_PromoCode_Activity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    Apply_PromoCode_Activity_MembersInjector.injectPreferences(instance, getPreferencesProvider.get());
    return instance;
  }

  /**
   * The product detail screen gets preferences and Gson but no view-model factory.
   */
  private ProductDetail_Activity injectProductDetail_Activity(ProductDetail_Activity instance) {
    ProductDetail_Activity_MembersInjector.injectPreferences(instance, getPreferencesProvider.get());
    ProductDetail_Activity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  private OrderList injectOrderList(OrderList instance) {
    OrderList_MembersInjector.injectPreferences(instance, getPreferencesProvider.get());
    OrderList_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    OrderList_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  private CommisionList injectCommisionList(CommisionList instance) {
    CommisionList_MembersInjector.injectPreferences(instance, getPreferencesProvider.get());
    CommisionList_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    CommisionList_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * Collects the modules before the graph is built; modules set after build have no effect on a
   * component that already exists.
   */
  public static final class Builder {
    private UtilsModule utilsModule;

    private AppModule appModule;

    private Builder() {}

    /**
     * UtilsModule is optional and defaults to a new instance, but AppModule must be given. For
     * example, builder().build() without appModule throws IllegalStateException naming AppModule.
     */
    public AppComponent build() {
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull rejects a null module at once with NullPointerException, so the failure shows
      // up here rather than in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Setting a module here replaces the default UtilsModule that build would otherwise create.
     */
    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }
  }
}
