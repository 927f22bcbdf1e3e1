/*
 * Hilt module for the ViewModel component that declares no bindings.
 */
package com.talsaria.money.customer.ir.feature;

import dagger.Module;
import dagger.hilt.InstallIn;

@InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
@Module
public abstract class IrActivityModule {

}
