/*
 * Binds FlowRepository to FavoriteRepository in ViewModelComponent, so view models that request
 * FlowRepository receive a FavoriteRepository.
 */
package com.talsaria.money.customer.favorite.ui.edit;

import com.talsaria.money.customer.favorite.data.FavoriteRepository;
import dagger.Binds;
import domain.FlowRepository;

import dagger.hilt.android.components.ViewModelComponent;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class EditFavoriteBindingModule {
    /**
     * Dagger supplies the argument, so FavoriteRepository must itself be injectable in this
     * component.
     */
    @Binds
    public abstract FlowRepository bindFlowRepository(FavoriteRepository impl);
}
