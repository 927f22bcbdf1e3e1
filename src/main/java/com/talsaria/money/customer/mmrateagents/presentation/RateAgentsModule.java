/*
 * Dagger module in the view model component that supplies MmRateAgentsRepository wherever a
 * RateAgentsRepository is requested.
 */
package com.talsaria.money.customer.mmrateagents.presentation;

import com.talsaria.money.customer.mmrateagents.data.MmRateAgentsRepository;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import repository.RateAgentsRepository;

/**
 * Binds the rating repository the detail view model injects.
 */
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
@Module
public abstract class RateAgentsModule {
    /**
     * This abstract method only declares the mapping and has no body, so the parameter type must
     * implement the return type.
     */
    @Binds
    public abstract RateAgentsRepository bindRateAgentsRepository(MmRateAgentsRepository repository);
}
