/*
 * Hilt module in the ViewModel component that supplies BankRepository wherever d4.BankSearchApi is
 * injected.
 */
package com.talsaria.money.customer.fundinvn.presentation;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
@dagger.Module
public abstract class DeeplinkHandlerActivityModule {
  @dagger.Binds
  public abstract d4.BankSearchApi bindBankSearchApi(com.talsaria.money.customer.fundinvn.data.BankRepository repository);
}
