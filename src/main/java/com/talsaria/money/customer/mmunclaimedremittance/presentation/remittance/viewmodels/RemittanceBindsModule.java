/*
 * Hilt module for the ViewModel component that maps the repository interface to one concrete
 * implementation.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.viewmodels;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class RemittanceBindsModule {
  /**
   * Requests for z9.DravaRenRepository receive a DravaRenRepositoryImpl, which Dagger must be able
   * to construct itself.
   */
  @dagger.Binds
  public abstract z9.DravaRenRepository bindDravaRenRepository(
      com.talsaria.money.customer.mmunclaimedremittance.data.DravaRenRepositoryImpl impl);
}
