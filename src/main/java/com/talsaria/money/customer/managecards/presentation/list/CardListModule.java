/*
 * Binds the repository interface to its implementation and builds the Retrofit service, both in
 * the view-model component.
 */
package com.talsaria.money.customer.managecards.presentation.list;

import com.talsaria.money.customer.managecards.data.repository.ManageCardsRepositoryImpl;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import repository.MngCardsRepository;
import retrofit2.Retrofit;
import service.MngCardsService;

/**
 * The saved-cards repository and its Retrofit service for the cards list's view model.
 */
@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class CardListModule {

    @Binds
    abstract MngCardsRepository bindMngCardsRepository(ManageCardsRepositoryImpl impl);

    @Provides
    static MngCardsService provideMngCardsService(Retrofit retrofit) {
        // Unscoped, so each injection gets a new proxy from Retrofit.create for the service
        // interface.
        return retrofit.create(MngCardsService.class);
    }
}
