/*
 * Hilt module in the activity-retained component that contributes no bindings.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SubcategoryFragmentModule {
}
