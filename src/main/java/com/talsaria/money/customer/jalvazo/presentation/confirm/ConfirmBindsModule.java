/*
 * Hilt module for the view-model component; it declares no bindings.
 */
package com.talsaria.money.customer.jalvazo.presentation.confirm;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
public abstract class ConfirmBindsModule {

}
