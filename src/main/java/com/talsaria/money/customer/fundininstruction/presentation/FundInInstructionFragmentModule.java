package com.talsaria.money.customer.fundininstruction.presentation;

import dagger.hilt.InstallIn;

/**
 * Declares no bindings. It only names lp.b_2 as its install target.
 */
@InstallIn({lp.b_2.class})
@dagger.Module
public final class FundInInstructionFragmentModule {

}
