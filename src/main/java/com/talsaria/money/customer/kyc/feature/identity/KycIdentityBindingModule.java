/*
 * Hilt module installed in the ViewModelComponent; it declares no bindings, so it adds nothing to
 * that component.
 */
package com.talsaria.money.customer.kyc.feature.identity;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class KycIdentityBindingModule {
}
