/*
 * Hilt module in the activity-retained component that contributes no bindings.
 */
package com.talsaria.money.customer.managecards.presentation.list;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class CardListActivityModule {
}
