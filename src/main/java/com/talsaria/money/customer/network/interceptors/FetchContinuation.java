/*
 * Coroutine continuation for TokenRefreshInterceptor.refreshAccessToken. It holds the resumed
 * result and a label, and on resumption it calls refreshAccessToken again with itself and the
 * interceptor.
 */
package com.talsaria.money.customer.network.interceptors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   Object savedState;
   final TokenRefreshInterceptor this__thisRef;

   public FetchContinuation(TokenRefreshInterceptor var1, kotlin.coroutines.Continuation<? super FetchContinuation> var2) {
      super(var2);
      this.this__thisRef = var1;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object var1) {
      this.result = var1;
      // OR-ing in Integer.MIN_VALUE sets only the top bit and leaves the lower bits of label
      // unchanged.
      this.label |= Integer.MIN_VALUE;
      return TokenRefreshInterceptor.refreshAccessToken(this.this__thisRef, this);
   }
}
