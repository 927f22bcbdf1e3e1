/*
 * Declares an empty module installed in the activity-retained component; it contributes no
 * bindings.
 */
package com.talsaria.money.customer.mmtransactionhistory.presentation.list;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class ListProvidesModule {
}
