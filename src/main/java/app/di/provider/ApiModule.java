/*
 * Wires the gateway network stack and repository bindings into the singleton Hilt graph. One
 * HttpClient is built once and handed to a TokenRefreshInterceptor, which sits in the OkHttpClient
 * behind the single Retrofit instance. Every API interface is then created from that Retrofit, so
 * all of them share one base URL, converter setup and token refresh. The remaining providers
 * return an implementation under its interface or domain type, so consumers ask for the interface
 * and Dagger builds the class behind it.
 */
package app.di.provider;

import android.content.Context;
import app.config.BaseUrlProvider;
import app.network.retrofit.ApiClient;
import app.network.retrofit.ConfigApi;
import app.network.retrofit.ContactSearchApi;
import app.network.retrofit.CustomerApi;
import app.network.retrofit.FavoriteApi;
import app.network.retrofit.RetrofitFactory;
import com.talsaria.money.customer.base.data.ApiServiceProvider;
import com.talsaria.money.customer.base.data.ContactRepository;
import com.talsaria.money.customer.base.data.CustomerDataRepository;
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl;
import com.talsaria.money.customer.base.data.FavoriteRepositoryImpl;
import com.talsaria.money.customer.base.data.OtpRepositoryImpl;
import com.talsaria.money.customer.base.domain.repositories.BillPaymentRepository;
import com.talsaria.money.customer.base.domain.repositories.ContactSearchRepository;
import com.talsaria.money.customer.base.domain.repositories.FavoriteRepository;
import com.talsaria.money.customer.base.domain.usecases.ParamsMarker;
import com.talsaria.money.customer.base.domain.usecases.SearchFavoriteUseCaseImpl;
import com.talsaria.money.customer.base.domain.repositories.InputInfoRepository;
import com.talsaria.money.customer.base.domain.repositories.OtpRepository;
import com.talsaria.money.customer.base.domain.repositories.ProfileRepository;
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import db.HttpClient;
import javax.inject.Singleton;
import retrofit2.Retrofit;

/**
 * Hilt module installed into SingletonComponent: the login/refresh service and the gateway Retrofit that the
 * feature modules create their API interfaces from.
 */
@dagger.Module
@InstallIn(dagger.hilt.components.SingletonComponent.class)
public final class ApiModule {

    /**
     * Scoped to the singleton component, so the interceptor and any other consumer of HttpClient
     * share one instance.
     */
    @Provides
    @Singleton
    public static HttpClient provideHttpClient() {
        return ApiClient.INSTANCE.createApiService();
    }

    @Provides
    @Singleton
    public static Retrofit provideRetrofit(@ApplicationContext Context context, HttpClient httpClient) {
        String baseUrl = BaseUrlProvider.getBaseUrl();
        // The OkHttpClient wraps a TokenRefreshInterceptor built from the application context and
        // the shared HttpClient, so every call made through this Retrofit passes through it.
        return RetrofitFactory.createRetrofit(baseUrl == null ? "http://localhost" : baseUrl,
                ApiClient.INSTANCE.createHttpClient(new TokenRefreshInterceptor(context, httpClient)));
    }

    /**
     * Not scoped: each injection calls retrofit.create again, which yields a new proxy over the
     * same singleton Retrofit; the API providers below follow the same pattern.
     */
    @Provides
    public static CustomerApi provideCustomerApi(Retrofit retrofit) {
        return retrofit.create(CustomerApi.class);
    }

    @Provides
    public static FavoriteApi provideFavoriteApi(Retrofit retrofit) {
        return retrofit.create(FavoriteApi.class);
    }

    @Provides
    public static ContactSearchApi provideContactSearchApi(Retrofit retrofit) {
        return retrofit.create(ContactSearchApi.class);
    }

    @Provides
    public static app.network.retrofit.RenvaTraApi provideRenvaTraApi(Retrofit retrofit) {
        return retrofit.create(app.network.retrofit.RenvaTraApi.class);
    }

    @Provides
    public static ConfigApi provideConfigApi(Retrofit retrofit) {
        return retrofit.create(ConfigApi.class);
    }

    /**
     * Binds by returning its argument unchanged, so Dagger must be able to build
     * CustomerDataRepository itself; the same holds for the repository and use case providers that
     * follow.
     */
    @Provides
    public static BillPaymentRepository provideBillPaymentRepository(CustomerDataRepository repository) {
        return repository;
    }

    @Provides
    public static ProfileRepository provideProfileRepository(CustomerProfileRepositoryImpl repository) {
        return repository;
    }

    @Provides
    public static OtpRepository provideOtpRepository(OtpRepositoryImpl repository) {
        return repository;
    }

    @Provides
    public static ParamsMarker provideParamsMarker(SearchFavoriteUseCaseImpl useCase) {
        return useCase;
    }

    @Provides
    public static FavoriteRepository provideFavoriteRepository(FavoriteRepositoryImpl repository) {
        return repository;
    }

    @Provides
    public static ContactSearchRepository provideContactSearchRepository(ContactRepository repository) {
        return repository;
    }

    /**
     * Returns ApiServiceProvider.INSTANCE rather than an injected object, so the missing scope
     * annotation does not lead to new instances.
     */
    @Provides
    public static InputInfoRepository provideInputInfoRepository() {
        return ApiServiceProvider.INSTANCE;
    }
}
