package com.talsaria.money.customer.kyc.feature;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.hilt.InstallIn;

/**
 * Empty module that adds no bindings to the singleton component.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class KycFeatureProvidesModule {
}
