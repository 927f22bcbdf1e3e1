package com.talsaria.money.customer.billpayment.presentation.subcategory;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Empty module; it adds no bindings to its component.
 */
@Module
@InstallIn(lp.e.class)
public abstract class SubcategoryDialogModule {
}
