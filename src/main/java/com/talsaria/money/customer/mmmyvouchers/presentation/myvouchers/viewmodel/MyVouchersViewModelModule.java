package com.talsaria.money.customer.mmmyvouchers.presentation.myvouchers.viewmodel;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Declares no bindings, so installing it into ViewModelComponent adds nothing.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class MyVouchersViewModelModule {
}
