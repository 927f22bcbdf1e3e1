package com.talsaria.money.customer.mmtopup.presentation.confirm;

import com.talsaria.money.customer.mmtopup.data.TopupRepository;
import com.talsaria.money.customer.mmtopup.data.TopupRepositoryImpl;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Binds the top-up repository the MM top-up view models reach through MmTopUpRepository.
 */
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
@Module
public abstract class ConfirmActivityModule {
    @Binds
    public abstract TopupRepository bindTopupRepository(TopupRepositoryImpl repository);
}
