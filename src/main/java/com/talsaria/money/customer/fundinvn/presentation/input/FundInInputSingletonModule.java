package com.talsaria.money.customer.fundinvn.presentation.input;

import dagger.hilt.InstallIn;

@InstallIn(lp.b_2.class)
@dagger.Module
public final class FundInInputSingletonModule {}
