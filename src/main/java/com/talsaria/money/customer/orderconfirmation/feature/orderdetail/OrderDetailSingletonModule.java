/*
 * Binds SuspendInvoker to KycAccessUseCaseImpl in the ViewModelComponent, so a view model that
 * injects a SuspendInvoker receives that implementation.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail;

import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl;
import com.talsaria.money.customer.base.domain.usecases.SuspendInvoker;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
public abstract class OrderDetailSingletonModule {
    @Binds
    public abstract SuspendInvoker bindVoucherUseCase(KycAccessUseCaseImpl impl);
}
