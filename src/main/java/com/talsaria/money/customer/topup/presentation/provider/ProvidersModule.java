package com.talsaria.money.customer.topup.presentation.provider;

import com.talsaria.money.customer.base.domain.usecases.RequestBuilder;
import com.talsaria.money.customer.base.domain.usecases.TemplateUseCaseImpl;
import com.talsaria.money.customer.topup.data.network.RaldaZaService;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import retrofit2.Retrofit;

/**
 * The SKU service and the template use case the top-up and bill payment view models read as RequestBuilder.
 */
@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class ProvidersModule {
    @Provides
    public static RaldaZaService provideRaldaZaService(Retrofit retrofit) {
        return retrofit.create(RaldaZaService.class);
    }

    @Binds
    public abstract RequestBuilder bindRequestBuilder(TemplateUseCaseImpl useCase);
}
