package com.talsaria.money.customer.base.presentation.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Provider module for the main screen.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class MainProviderModule {
}
