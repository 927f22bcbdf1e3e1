/*
 * Hilt module installed in the view-model component; its body declares no bindings.
 */
package com.talsaria.money.customer.authsdk.presentation.loginpin;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class LoginPinBindingModule {
}
