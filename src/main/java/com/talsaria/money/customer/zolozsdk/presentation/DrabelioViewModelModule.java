/*
 * Installs, per view model, a binding from the repository interface to DrabelioRepository and a
 * Retrofit-created API service built from the Retrofit instance in the graph.
 */
package com.talsaria.money.customer.zolozsdk.presentation;

import com.talsaria.money.customer.zolozsdk.data.DrabelioRepository;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import repository.ZolozRepositoryApi;
import retrofit2.Retrofit;
import service.ZolozApiService;

/**
 * The eKYC repository and its Retrofit service for the eKYC view models.
 */
@Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class DrabelioViewModelModule {

    @Binds
    abstract ZolozRepositoryApi bindZolozRepositoryApi(DrabelioRepository repository);

    @Provides
    static ZolozApiService provideZolozApiService(Retrofit retrofit) {
        return retrofit.create(ZolozApiService.class);
    }
}
