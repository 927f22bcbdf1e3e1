package com.talsaria.money.customer.kyc.feature;

import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.InstallIn;

/**
 * Empty module that adds no bindings to the activity component.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class KycFeatureBindingModule {
}
