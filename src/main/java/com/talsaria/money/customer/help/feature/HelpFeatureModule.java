/*
 * Binds the HelpRepository interface to HelpRepositoryImpl, so anything in that component
 * injecting HelpRepository receives the implementation.
 */
package com.talsaria.money.customer.help.feature;

import com.talsaria.money.customer.help.data.network.HelpRepositoryImpl;
import dagger.Binds;
import dagger.Module;
import domain.HelpRepository;
import dagger.hilt.InstallIn;

/**
 * Installed in ViewModelComponent.
 */
@Module
@InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
public abstract class HelpFeatureModule {
    // No body is needed: Dagger constructs HelpRepositoryImpl itself, so that class needs its own
    // binding.
    @Binds
    public abstract HelpRepository bindHelpRepository(HelpRepositoryImpl impl);
}
