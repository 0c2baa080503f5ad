/*
 * Builds the network stack as singletons: a default Gson, an OkHttpClient with an interceptor that
 * rewrites the base URL, a Retrofit using both with RxJava 2 call adapters, the ApiCallInterface
 * that Retrofit creates, and the Repository wrapping it. Dagger resolves them in that order of
 * dependency, so every Repository request goes through this client.
 */
package org.belvivex.concept_biotech.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.belvivex.concept_biotech.UI.Repository;
import org.belvivex.concept_biotech.utils.ApiCallInterface;
import org.belvivex.concept_biotech.utils.Urls;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class UtilsModule {

    @Provides
    @Singleton
    Gson provideGson() {
        // No Expose-only exclusion is set, so the @Expose marks on models do not limit which
        // fields are read.
        return new GsonBuilder().create();
    }

    /**
     * When the system property api.base.url is set, it takes the place of Urls.BASE_URL at the
     * start of each request's URL, so the app can be pointed at another server.
     */
    @Provides
    @Singleton
    OkHttpClient getRequestHeader() {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String url = request.url().toString();
                    // The property is read on every request, so setting it later affects only the
                    // requests made after that.
                    String base = System.getProperty("api.base.url");
                    if (base != null && url.startsWith(Urls.BASE_URL)) {
                        // The rest of the URL is appended as is. For a request to BASE_URL +
                        // "products?page=2" with the property set to P, the new URL is P +
                        // "products?page=2". P must therefore end the way BASE_URL does, slash
                        // included, and a malformed result makes HttpUrl.get throw.
                        HttpUrl moved = HttpUrl.get(base + url.substring(Urls.BASE_URL.length()));
                        request = request.newBuilder().url(moved).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(Urls.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    ApiCallInterface getApiCallInterface(Retrofit retrofit) {
        return retrofit.create(ApiCallInterface.class);
    }

    @Provides
    @Singleton
    Repository getRepository(ApiCallInterface apiCallInterface) {
        return new Repository(apiCallInterface);
    }
}
