/*
 * Builds a Retrofit from the shared converter factory, the given client and a base URL, with a
 * fallback host.
 */
package app.network.retrofit;

import app.converter.RetrofitConverters;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;

public final class RetrofitFactory {
    @NotNull
    public static Retrofit createRetrofit(@NotNull String baseUrl, @NotNull OkHttpClient client) {
        Retrofit retrofit;
        try {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl);
            builder.addConverterFactory(RetrofitConverters.converterFactory());
            builder.client(client);
            retrofit = builder.build();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl("http://localhost");
            builder.addConverterFactory(RetrofitConverters.converterFactory());
            builder.client(client);
            retrofit = builder.build();
        }
        return retrofit;
    }
}
