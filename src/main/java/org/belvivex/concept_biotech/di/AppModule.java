/*
 * Supplies app-wide SharedPreferences, FirebaseAuth and FirebaseApp, each as a singleton, all
 * built from the context given to the constructor.
 */
package org.belvivex.concept_biotech.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    SharedPreferences getPreferences() {
        // The preferences file is named after the package and opened in private mode, so only this
        // app reads it.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    FirebaseAuth firebaseAuth() {
        return FirebaseAuth.getInstance();
    }

    @Provides
    @Singleton
    FirebaseApp firebaseApp() {
        return FirebaseApp.initializeApp(context);
    }
}
