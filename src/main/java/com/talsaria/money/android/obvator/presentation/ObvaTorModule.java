/*
 * Binds the NearbyAgentsRepository interface to NearbyAgentRepository for injection within the
 * ViewModel component.
 */
package com.talsaria.money.android.obvator.presentation;

import com.talsaria.money.android.obvator.data.NearbyAgentRepository;

import dagger.Binds;
import dagger.hilt.InstallIn;

import data.NearbyAgentsRepository;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class ObvaTorModule {

    /**
     * Dagger supplies impl wherever a ViewModel requests NearbyAgentsRepository.
     */
    @Binds
    abstract NearbyAgentsRepository bindNearbyAgentsRepository(NearbyAgentRepository impl);
}
