package com.talsaria.money.customer.fundininstruction.presentation;

import dagger.hilt.InstallIn;

/**
 * Binds the instruction repository for the view models of the instruction graph.
 */
@InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
@dagger.Module
public abstract  class FundInInstructionModule {
  @dagger.Binds
  public abstract com.talsaria.money.customer.fundininstruction.domain.repository.InstructionRepository bindInstructionRepository(
      com.talsaria.money.customer.fundininstruction.domain.repository.BankInstructionRepositoryImpl impl);
}
