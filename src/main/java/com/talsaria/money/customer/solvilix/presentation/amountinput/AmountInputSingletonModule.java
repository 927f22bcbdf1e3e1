/*
 * Installs an empty abstract Hilt module into the view-model component, which contributes no
 * bindings.
 */
package com.talsaria.money.customer.solvilix.presentation.amountinput;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class AmountInputSingletonModule {
}
