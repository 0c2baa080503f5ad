/*
 * Keeps the dependency graph for the whole process: it is built once in onCreate and handed out by
 * getAppComponent, and AppModule receives this Application instance.
 */
package org.belvivex.concept_biotech;

import android.app.Application;

import org.belvivex.concept_biotech.di.AppComponent;
import org.belvivex.concept_biotech.di.AppModule;
import org.belvivex.concept_biotech.di.DaggerAppComponent;
import org.belvivex.concept_biotech.di.UtilsModule;

/**
 * Builds the one AppComponent of the process, which every screen asks for in doInjection.
 */
public class MyApplication extends Application {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Android runs this before any activity is created, so getAppComponent is already set
        // whenever a screen calls it from its own onCreate.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .utilsModule(new UtilsModule())
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
