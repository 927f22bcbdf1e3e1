/*
 * Empty Hilt module in the activity-retained component, with no providers.
 */
package com.talsaria.money.customer.renvatra.presentation.history;

@dagger.Module
@dagger.hilt.InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
public final class TrueGiftHistoryProvidesModule {
}
