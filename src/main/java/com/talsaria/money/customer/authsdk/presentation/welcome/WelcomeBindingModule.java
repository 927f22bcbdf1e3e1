/*
 * Empty module installed in the ViewModel component; it contributes no bindings.
 */
package com.talsaria.money.customer.authsdk.presentation.welcome;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class WelcomeBindingModule {

}
