/*
 * Empty Dagger module installed in the ViewModel component; it adds no bindings.
 */
package com.talsaria.money.customer.bscanc.presentation.scanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@InstallIn(ViewModelComponent.class)
@dagger.Module
public abstract class ScannerActivityModule {
}
