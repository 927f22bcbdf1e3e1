/*
 * Hilt module for the activity-retained component; it provides no bindings.
 */
package com.talsaria.money.customer.jalvazo.presentation.confirm;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
public final class ConfirmProvidesModule {

}
