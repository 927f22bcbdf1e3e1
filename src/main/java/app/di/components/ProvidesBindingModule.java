/*
 * Supplies dependencies to Hilt's singleton component. ConfigRepository and the
 * LocalizeOkHttpClient-qualified OkHttpClient are marked @Singleton, so each is built once per
 * component, while Gson has no scope and is built anew for each injection. The last two methods
 * hand back injected implementations under their interface types, so a request for
 * ServiceRepository or AnalyticsTracker yields GiftConfirmRepositoryImpl or BrazeAnalyticsTracker.
 */
package app.di.components;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import analytics2.BrazeAnalyticsTracker;
import com.google.gson.Gson;
import com.talsaria.money.customer.base.common.AnalyticsTracker;
import com.talsaria.money.customer.base.domain.repositories.GiftConfirmRepositoryImpl;
import com.talsaria.money.customer.base.domain.repositories.ServiceRepository;
import com.talsaria.money.customer.network.di.LocalizeOkHttpClient;
import com.talsaria.money.customer.network.domain.ConfigRepository;
import dagger.Provides;
import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;
import okhttp3.OkHttpClient;

@dagger.Module
@InstallIn({SingletonComponent.class})
public final class ProvidesBindingModule {

    @Provides
    @Singleton
    public static ConfigRepository provideConfigRepository() {
        // Uses default remote-config settings from an empty builder, plus its own Gson rather than
        // the one provideGson supplies.
        return new ConfigRepository(FirebaseRemoteConfig.getInstance(), new FirebaseRemoteConfigSettings.Builder().build(), new Gson());
    }

    @Provides
    @Singleton
    @LocalizeOkHttpClient
    public static OkHttpClient provideLocalizeOkHttpClient() {
        return new OkHttpClient.Builder().build();
    }

    @Provides
    public static Gson provideGson() {
        return new Gson();
    }

    @Provides
    public static ServiceRepository provideServiceRepository(GiftConfirmRepositoryImpl repository) {
        return repository;
    }

    @Provides
    public static AnalyticsTracker provideAnalyticsTracker(BrazeAnalyticsTracker tracker) {
        return tracker;
    }
}
