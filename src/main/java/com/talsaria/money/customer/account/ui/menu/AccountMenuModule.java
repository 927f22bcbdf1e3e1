package com.talsaria.money.customer.account.ui.menu;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Holds no bindings, so it adds nothing to the component it installs into.
 */
@Module
@InstallIn({ViewModelComponent.class})
public abstract class AccountMenuModule {
}
