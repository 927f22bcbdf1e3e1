package com.talsaria.money.customer.fundininstruction.presentation;

import dagger.hilt.InstallIn;

/**
 * Declares no bindings. It only names ActivityRetainedComponent as its install target.
 */
@InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
@dagger.Module
public final class FundInInstructionFragmentModule {

}
