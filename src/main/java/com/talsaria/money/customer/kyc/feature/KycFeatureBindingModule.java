/*
 * Tells Hilt to supply KycRepositoryImpl wherever a KycRepository is requested inside the view
 * model component, with no provider method needed.
 */
package com.talsaria.money.customer.kyc.feature;

import com.talsaria.money.customer.kyc.data.repository.KycRepositoryImpl;

import dagger.Binds;
import dagger.hilt.android.components.ViewModelComponent;

import domain.KycRepository;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class KycFeatureBindingModule {

    @Binds
    abstract KycRepository bindKycRepository(KycRepositoryImpl impl);
}
