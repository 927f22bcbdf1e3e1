/*
 * Supplies remittance dependencies to the activity-retained component: a Retrofit-built
 * RemittanceApi and the IrRepository interface bound to IrRepositoryImpl.
 */
package com.talsaria.money.customer.ir.feature;

import app.api.remittance.RemittanceApi;
import com.talsaria.money.customer.ir.data.repository.IrRepositoryImpl;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import n5.IrRepository;
import retrofit2.Retrofit;

@Module
@InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
public final class IrSingletonModule {
    @Provides
    public static RemittanceApi provideRemittanceApi(Retrofit retrofit) {
        // Retrofit creates a proxy implementation of the RemittanceApi interface from its method
        // annotations.
        return retrofit.create(RemittanceApi.class);
    }

    @Provides
    public static IrRepository provideIrRepository(IrRepositoryImpl repository) {
        // Lets consumers ask for IrRepository while Hilt builds IrRepositoryImpl, so Hilt must be
        // able to construct that class.
        return repository;
    }
}
