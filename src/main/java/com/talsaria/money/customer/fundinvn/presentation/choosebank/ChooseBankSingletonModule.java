/*
 * Hilt module in the activity-retained component; it contributes no bindings.
 */
package com.talsaria.money.customer.fundinvn.presentation.choosebank;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
@dagger.Module
public final class ChooseBankSingletonModule {}
