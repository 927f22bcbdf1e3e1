package com.talsaria.money.customer.mmmyvouchers.presentation.myvouchers.viewmodel;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Installed in ActivityRetainedComponent and declares no bindings, so it adds nothing.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class MyVouchersActivityModule {

}
