package com.talsaria.money.customer.mmmyvouchers.presentation.myvouchers.viewmodel;

import dagger.hilt.InstallIn;

import hiltcomponents.ActivityComponent;

/**
 * Declares no bindings, so installing it into ActivityComponent adds nothing.
 */
@dagger.Module
@InstallIn(ActivityComponent.class)
public abstract class MyVouchersViewModelModule {
}
