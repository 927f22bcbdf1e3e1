package com.talsaria.money.customer.kyc.feature;

import components.SingletonComponent;

import dagger.hilt.InstallIn;

/**
 * Empty module that adds no bindings to the singleton component.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
public final class KycFeatureProvidesModule {
}
