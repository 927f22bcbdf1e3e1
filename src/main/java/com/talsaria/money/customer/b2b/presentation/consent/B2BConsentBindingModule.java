/*
 * Empty Dagger module installed in the ViewModel component; it contributes no bindings.
 */
package com.talsaria.money.customer.b2b.presentation.consent;


import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
abstract public class B2BConsentBindingModule {
}
