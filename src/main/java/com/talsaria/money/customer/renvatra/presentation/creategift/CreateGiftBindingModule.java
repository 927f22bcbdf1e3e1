/*
 * Empty Hilt module installed in the ViewModel component; it contributes no bindings.
 */
package com.talsaria.money.customer.renvatra.presentation.creategift;

@dagger.Module
@dagger.hilt.InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
public abstract class CreateGiftBindingModule {
}
