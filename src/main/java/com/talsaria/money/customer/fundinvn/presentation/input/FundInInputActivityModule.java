package com.talsaria.money.customer.fundinvn.presentation.input;

import dagger.hilt.InstallIn;

@InstallIn(lp.e.class)
@dagger.Module
public abstract class FundInInputActivityModule {}
