package com.talsaria.money.customer.fundininstruction.presentation;

import dagger.hilt.InstallIn;

/**
 * Declares no bindings. It only names ViewModelComponent as its install target.
 */
@InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
@dagger.Module
public abstract  class FundInInstructionModule {

}
