/*
 * Declares an empty Dagger module installed in Hilt's ViewModelComponent, adding no bindings.
 */
package com.talsaria.money.customer.ir.feature.selectbeneficiary;

import dagger.Module;
import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
@Module
public abstract class SelectBeneficiaryActivityModule {
}
