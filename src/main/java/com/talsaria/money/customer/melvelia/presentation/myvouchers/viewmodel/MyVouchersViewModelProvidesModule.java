/*
 * An empty, concrete Hilt module installed in the activity-retained component, with no provider
 * methods.
 */
package com.talsaria.money.customer.melvelia.presentation.myvouchers.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class MyVouchersViewModelProvidesModule {}
