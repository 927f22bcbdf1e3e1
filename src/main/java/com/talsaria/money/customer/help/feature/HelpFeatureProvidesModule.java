/*
 * Supplies FaqApi by letting Retrofit create the service interface; the graph must provide a
 * Retrofit for this to compile.
 */
package com.talsaria.money.customer.help.feature;

import com.talsaria.money.customer.help.data.network.FaqApi;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import dagger.hilt.InstallIn;

/**
 * Installed in ActivityRetainedComponent.
 */
@Module
@InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
public final class HelpFeatureProvidesModule {
    // Unscoped, so each request for FaqApi runs retrofit.create again.
    @Provides
    public static FaqApi provideFaqApi(Retrofit retrofit) {
        return retrofit.create(FaqApi.class);
    }
}
