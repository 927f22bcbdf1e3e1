package app.di.provider;

import android.content.Context;
import app.config.BaseUrlProvider;
import app.network.retrofit.ApiClient;
import app.network.retrofit.RetrofitFactory;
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

    @Provides
    @Singleton
    public static HttpClient provideHttpClient() {
        return ApiClient.INSTANCE.createApiService();
    }

    @Provides
    @Singleton
    public static Retrofit provideRetrofit(@ApplicationContext Context context, HttpClient httpClient) {
        String baseUrl = BaseUrlProvider.getBaseUrl();
        return RetrofitFactory.createRetrofit(baseUrl == null ? "http://localhost" : baseUrl,
                ApiClient.INSTANCE.createHttpClient(new TokenRefreshInterceptor(context, httpClient)));
    }
}
