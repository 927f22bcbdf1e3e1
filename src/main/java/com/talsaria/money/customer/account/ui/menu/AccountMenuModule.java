/*
 * In ViewModel-scoped injection, any request for FlowDataSource is met with the AccountRepository
 * instance that Hilt provides.
 */
package com.talsaria.money.customer.account.ui.menu;

import app.data.flow.FlowDataSource;
import com.talsaria.money.customer.account.data.network.AccountRepository;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class AccountMenuModule {
    @Binds
    public abstract FlowDataSource bindFlowDataSource(AccountRepository impl);
}
