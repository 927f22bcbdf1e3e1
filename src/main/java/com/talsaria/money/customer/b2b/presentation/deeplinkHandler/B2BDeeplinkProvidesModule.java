/*
 * Supplies ApiService in the activity-retained component by letting the injected Retrofit instance
 * create an implementation of the interface, so that instance's configuration governs every call.
 */
package com.talsaria.money.customer.b2b.presentation.deeplinkHandler;


import dagger.Module;
import b2bapi.ApiService;
import dagger.Provides;
import retrofit2.Retrofit;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class B2BDeeplinkProvidesModule {
    @Provides
    public static ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}
