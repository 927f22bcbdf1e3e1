package com.talsaria.money.customer.melvelia.presentation.confirm;

import dagger.Module;
import dagger.hilt.InstallIn;

import hiltcomponents.ActivityComponent;

/**
 * Declares no bindings, so installing it in ActivityComponent adds nothing.
 */
@Module
@InstallIn({ActivityComponent.class})
public abstract class ConfirmModule {
}
