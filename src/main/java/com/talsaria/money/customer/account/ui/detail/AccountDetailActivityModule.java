package com.talsaria.money.customer.account.ui.detail;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn({lp.b_2.class})
public final class AccountDetailActivityModule {
}
