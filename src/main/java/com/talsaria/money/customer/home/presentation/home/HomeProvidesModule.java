package com.talsaria.money.customer.home.presentation.home;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no provider methods, so ActivityRetainedComponent gains nothing from it.
 */
@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class HomeProvidesModule
{
}
