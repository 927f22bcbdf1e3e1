/*
 * Exposes the P2PWalletRepository instance as PaymentRepository by returning the same object it
 * receives, so both types resolve to that one instance.
 */
package com.talsaria.money.customer.p2pwallet.feature.sendmoneydetail;

import com.talsaria.money.customer.p2pwallet.domain.repository.P2PWalletRepository;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;

import payment.PaymentRepository;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class SendMoneyDetailProvidesModule {
    @Provides
    static PaymentRepository providePaymentRepository(P2PWalletRepository repository) {
        return repository;
    }
}
