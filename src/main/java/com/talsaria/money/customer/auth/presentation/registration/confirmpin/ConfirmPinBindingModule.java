/*
 * Dagger Hilt module installed in the view-model component. Its empty body contributes no
 * bindings.
 */
package com.talsaria.money.customer.auth.presentation.registration.confirmpin;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class ConfirmPinBindingModule {
}
