/*
 * Empty Dagger module installed in ActivityRetainedComponent; it declares no bindings or
 * providers.
 */
package com.talsaria.money.customer.auth.presentation.loginpin;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class LoginPinViewModelModule {
}
