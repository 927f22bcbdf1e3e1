package com.talsaria.money.customer.mmfeescalculator.presentation.servicegroup;

import dagger.hilt.InstallIn;

/**
 * Empty module with no provider methods, installed in ActivityRetainedComponent.
 */
@dagger.Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class FragmentProvidesModule {

}
