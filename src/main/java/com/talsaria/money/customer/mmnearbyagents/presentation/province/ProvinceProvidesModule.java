package com.talsaria.money.customer.mmnearbyagents.presentation.province;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class ProvinceProvidesModule {

}
