package com.talsaria.money.customer.fundinvn.presentation.choosebank;

import dagger.hilt.InstallIn;

@InstallIn(lp.b_2.class)
@dagger.Module
public final class ChooseBankSingletonModule {}
