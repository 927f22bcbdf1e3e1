package com.talsaria.money.customer.authsdk.presentation;

import components.ActivityComponent;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Empty Hilt module installed in the activity component; it declares no bindings.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class AbstractPresentationModule {
}
