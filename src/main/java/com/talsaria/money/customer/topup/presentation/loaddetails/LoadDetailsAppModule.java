package com.talsaria.money.customer.topup.presentation.loaddetails;

import dagger.hilt.InstallIn;

/**
 * Dagger module with no provider methods, installed in ActivityRetainedComponent.
 */
@dagger.Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class LoadDetailsAppModule {
}
