/*
 * Empty Hilt module installed in the ViewModel component; it declares no bindings.
 */
package com.talsaria.money.customer.p2pwallet.feature;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class P2PWalletActivityModule {
}
