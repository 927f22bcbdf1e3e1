package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(lp.e.class)
public abstract class TransactionListModule {
}
