/*
 * Hilt module installed in the ViewModel component with no bindings declared.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittancedetail;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class RemittanceDetailAbstractModule {
}
