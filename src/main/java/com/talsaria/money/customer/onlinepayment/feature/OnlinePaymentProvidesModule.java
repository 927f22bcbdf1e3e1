/*
 * An empty module in the activity-retained component, contributing no bindings.
 */
package com.talsaria.money.customer.onlinepayment.feature;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class OnlinePaymentProvidesModule {
}
