/*
 * Empty module installed in the view-model component, declaring no bindings.
 */
package com.talsaria.money.customer.jalvazo.presentation.loaddetail;

@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class LoadDetailBindingModule {
}
