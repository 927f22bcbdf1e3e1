package com.talsaria.money.customer.network.interceptors;

import java.io.IOException;

import ms.g;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BaseUrlInterceptor implements Interceptor {
   @Nullable
   public final bq.a_2<String> baseUrlProvider;

   public BaseUrlInterceptor() {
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

      HttpUrl.Builder baseUrlBuilder = new HttpUrl.Builder();
      baseUrlBuilder.e((HttpUrl) null, baseUrl);

      HttpUrl newUrl = baseUrlBuilder.a();
      // Assumes the OkHttp chain is a g. Any other Chain implementation throws a
      // ClassCastException here.
      g realChain = (g) chain;
      Request baseRequest = realChain.e;

      Request.Builder requestBuilder = new Request.Builder(baseRequest);

      // The request's own URL is the starting point, so parts not overwritten below are kept.
      HttpUrl.Builder originUrl = baseRequest.a.f();

      // Take scheme and host from the configured base URL
      originUrl.g(newUrl.a);
      originUrl.d(newUrl.d);

      newUrl = originUrl.a();

      requestBuilder.a = newUrl;

      Request req = new Request(requestBuilder);

      return realChain.b(req);
   }

   public BaseUrlInterceptor(@Nullable bq.a_2<String> baseUrlProvider) {
      super();
      this.baseUrlProvider = baseUrlProvider;
   }

}
