/*
 * Declares a Dagger module installed in the activity-retained component; it provides no bindings.
 */
package com.talsaria.money.customer.auth.presentation.scantopay;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;


@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ScanToPayModule {

}
