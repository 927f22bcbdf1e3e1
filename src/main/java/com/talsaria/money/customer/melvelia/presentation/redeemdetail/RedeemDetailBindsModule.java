/*
 * An empty Hilt module installed in the ViewModel component that declares no bindings.
 */
package com.talsaria.money.customer.melvelia.presentation.redeemdetail;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class RedeemDetailBindsModule {}
