package com.talsaria.money.customer.fundininstruction.presentation;

import dagger.hilt.InstallIn;

/**
 * Declares no bindings. It only names lp.e as its install target.
 */
@InstallIn({lp.e.class})
@dagger.Module
public abstract  class FundInInstructionModule {

}
