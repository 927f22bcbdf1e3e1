/*
 * Empty Hilt module installed in ViewModelComponent that adds no bindings there.
 */
package com.talsaria.money.customer.auth.presentation.loginpin;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class LoginPinActivityModule {

}
