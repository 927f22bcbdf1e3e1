/*
 * Declares an empty abstract module installed in the view-model component, contributing no
 * bindings.
 */
package com.talsaria.money.customer.mminternationalremittance.presentation.cashout;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class CashOutModule {
}
