package com.talsaria.money.customer.melvelia.presentation.confirm;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Declares no bindings, so installing it in ActivityRetainedComponent adds nothing.
 */
@Module
@InstallIn({ActivityRetainedComponent.class})
public final class ConfirmHelperModule {
}
