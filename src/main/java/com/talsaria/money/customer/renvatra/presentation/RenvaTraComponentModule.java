package com.talsaria.money.customer.renvatra.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Has no provider methods, so installing it adds nothing to its component.
 */
@Module
@InstallIn({ActivityRetainedComponent.class})
public final class RenvaTraComponentModule {
}
