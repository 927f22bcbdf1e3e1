package com.talsaria.money.customer.transactionhistory.feature.filter.date;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(lp.e.class)
public abstract class DateFilterModule {
}
