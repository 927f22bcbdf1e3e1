package com.talsaria.money.customer.mmmyvouchers.presentation.myvouchers.viewmodel;

import dagger.hilt.InstallIn;

import hiltcomponents.SingletonComponent;

/**
 * Installed in SingletonComponent and declares no bindings, so it adds nothing.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
public final class MyVouchersActivityModule {

}
