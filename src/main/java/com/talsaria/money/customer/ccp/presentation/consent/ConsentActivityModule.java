/*
 * Hilt module installed in the activity-retained component that declares no bindings, so it adds
 * nothing to the graph.
 */
package com.talsaria.money.customer.ccp.presentation.consent;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ConsentActivityModule {
}
