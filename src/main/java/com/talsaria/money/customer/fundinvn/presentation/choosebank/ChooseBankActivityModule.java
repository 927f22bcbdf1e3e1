package com.talsaria.money.customer.fundinvn.presentation.choosebank;

import dagger.hilt.InstallIn;

@InstallIn(lp.e.class)
@dagger.Module
public abstract class ChooseBankActivityModule {}
