/*
 * Supplies AccountService to the activity-retained component by having the injected Retrofit
 * instance build an implementation of that interface.
 */
package com.talsaria.money.customer.account.ui.menu;

import com.talsaria.money.customer.account.data.network.AccountService;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import retrofit2.Retrofit;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class AccountMenuHiltModule {
    @Provides
    public static AccountService provideAccountService(Retrofit retrofit) {
        // The method has no scope annotation, so each injection request calls retrofit.create
        // again.
        return retrofit.create(AccountService.class);
    }
}
