/*
 * Empty module installed in the view-model component; it adds no bindings.
 */
package com.talsaria.money.customer.ccp.presentation.payment;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@InstallIn(ViewModelComponent.class)
@Module
public abstract class PaymentActivityModule {
}
