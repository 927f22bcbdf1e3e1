/*
 * Empty module installed in the activity-retained component, contributing no bindings.
 */
package com.talsaria.money.customer.jalvazo.presentation.loaddetail;

@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class LoadDetailProvidesModule {
}
