/*
 * Module installed in the activity-retained component; it provides nothing.
 */
package com.talsaria.money.customer.transactionhistory.feature.filter.date;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class DateFilterProvidesModule {
}
