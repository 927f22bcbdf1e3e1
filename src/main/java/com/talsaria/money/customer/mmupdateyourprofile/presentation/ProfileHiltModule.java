/*
 * Hilt module for the view model component; any request there for UpdateProfileApi receives
 * MMUpdateYourProfileRepositoryImpl.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation;

import com.talsaria.money.customer.mmupdateyourprofile.data.MMUpdateYourProfileRepositoryImpl;

import dagger.Binds;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

import profile.api.UpdateProfileApi;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class ProfileHiltModule {

    /**
     * Hilt must be able to construct the implementation itself, since Binds supplies no
     * construction code.
     */
    @Binds
    abstract UpdateProfileApi bindUpdateProfileApi(MMUpdateYourProfileRepositoryImpl impl);
}
