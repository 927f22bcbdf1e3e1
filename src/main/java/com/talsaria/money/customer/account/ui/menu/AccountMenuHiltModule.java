package com.talsaria.money.customer.account.ui.menu;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Holds no bindings, so it adds nothing to the component it installs into.
 */
@Module
@InstallIn({lp.b_2.class})
public final class AccountMenuHiltModule {
}
