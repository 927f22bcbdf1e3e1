/*
 * Hilt module in the ViewModel component that declares no bindings.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class SubcategoryDialogModule {
}
