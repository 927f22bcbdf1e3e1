/*
 * Tells Dagger to supply HomeRepositoryImpl wherever SharedRepository is requested inside
 * ViewModelComponent.
 */
package com.talsaria.money.customer.home.presentation.home;

import com.talsaria.money.customer.home.data.repository.HomeRepositoryImpl;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import homerepository.SharedRepository;

@Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class HomeBindingModule
{
    @Binds
    public abstract SharedRepository bindSharedRepository(HomeRepositoryImpl impl);
}
