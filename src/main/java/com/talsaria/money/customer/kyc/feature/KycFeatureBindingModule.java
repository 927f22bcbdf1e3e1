package com.talsaria.money.customer.kyc.feature;

import components.ActivityComponent;

import dagger.hilt.InstallIn;

/**
 * Empty module that adds no bindings to the activity component.
 */
@dagger.Module
@InstallIn(ActivityComponent.class)
public abstract class KycFeatureBindingModule {
}
