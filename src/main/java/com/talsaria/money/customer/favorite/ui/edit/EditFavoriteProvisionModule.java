/*
 * Supplies FavoriteApiService to ActivityRetainedComponent by having Retrofit build an
 * implementation of the interface.
 */
package com.talsaria.money.customer.favorite.ui.edit;

import com.talsaria.money.customer.favorite.data.FavoriteApiService;
import dagger.Provides;
import retrofit2.Retrofit;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class EditFavoriteProvisionModule {
    @Provides
    public static FavoriteApiService provideFavoriteApiService(Retrofit retrofit) {
        return retrofit.create(FavoriteApiService.class);
    }
}
