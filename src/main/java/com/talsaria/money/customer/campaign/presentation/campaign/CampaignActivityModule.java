/*
 * Binds PaymentRepository to CampaignRepositoryImpl inside the ViewModel component. Neither
 * carries a scope, so each injection builds a new repository through its injected constructor.
 */
package com.talsaria.money.customer.campaign.presentation.campaign;

import app.data.PaymentRepository;
import com.talsaria.money.customer.campaign.data.CampaignRepositoryImpl;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@InstallIn(ViewModelComponent.class)
@dagger.Module
public abstract class CampaignActivityModule {
    @dagger.Binds
    public abstract PaymentRepository bindPaymentRepository(CampaignRepositoryImpl impl);
}
