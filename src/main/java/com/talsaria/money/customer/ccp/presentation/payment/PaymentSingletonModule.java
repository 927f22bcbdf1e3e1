/*
 * Empty module installed in the activity-retained component; it adds no bindings.
 */
package com.talsaria.money.customer.ccp.presentation.payment;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@InstallIn(ActivityRetainedComponent.class)
@Module
public final class PaymentSingletonModule {
}
