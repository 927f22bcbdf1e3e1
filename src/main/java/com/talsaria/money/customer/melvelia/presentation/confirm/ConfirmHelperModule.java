package com.talsaria.money.customer.melvelia.presentation.confirm;

import dagger.Module;
import dagger.hilt.InstallIn;

import hiltcomponents.SingletonComponent;

/**
 * Declares no bindings, so installing it in SingletonComponent adds nothing.
 */
@Module
@InstallIn({SingletonComponent.class})
public final class ConfirmHelperModule {
}
