package com.talsaria.money.customer.network.interceptors;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BaseUrlInterceptor implements Interceptor {
   @Nullable
   public final javax.inject.Provider<String> baseUrlProvider;

   public BaseUrlInterceptor() {
      // Without a provider, every request is redirected to the localhost fallback.
      this(null);
   }

   @Override
   @NotNull
   public final Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
      String baseUrl = null;
      if (this.baseUrlProvider != null) {
         baseUrl = this.baseUrlProvider.get();
      }
      if (baseUrl == null) {
         baseUrl = "http://localhost";
      }

      // HttpUrl.get throws IllegalArgumentException if the provided string isn't a valid http or
      // https URL.
      HttpUrl newUrl = HttpUrl.get(baseUrl);
      Request baseRequest = chain.request();

      HttpUrl.Builder originUrl = baseRequest.url().newBuilder();

      // Take scheme and host from the configured base URL
      originUrl.scheme(newUrl.scheme());
      // Only the scheme and host are copied. For example, a request to /v1/items?page=2 keeps that
      // path and query but goes to the base URL's host.
      originUrl.host(newUrl.host());

      newUrl = originUrl.build();

      Request req = baseRequest.newBuilder().url(newUrl).build();

      return chain.proceed(req);
   }

   public BaseUrlInterceptor(@Nullable javax.inject.Provider<String> baseUrlProvider) {
      super();
      this.baseUrlProvider = baseUrlProvider;
   }

}
