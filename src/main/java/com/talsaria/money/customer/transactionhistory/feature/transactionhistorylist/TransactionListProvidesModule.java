package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(lp.b_2.class)
public final class TransactionListProvidesModule {
}
