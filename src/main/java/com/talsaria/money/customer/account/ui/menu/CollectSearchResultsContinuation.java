/*
 * Resumption object for AccountMenuViewModel.collectSearchResults: when resumed, it keeps the
 * result and calls that method again with null as its second argument and itself as the
 * continuation.
 */
package com.talsaria.money.customer.account.ui.menu;

import gq.c_2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectSearchResultsContinuation extends c_2 {
   Object savedParam;
   int state;
   Object result;
   final AccountMenuViewModel viewModel;

   public CollectSearchResultsContinuation(AccountMenuViewModel viewModel, Continuation<? super CollectSearchResultsContinuation> continuation) {
      super(continuation);
      this.viewModel = viewModel;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // OR-ing in Integer.MIN_VALUE sets only the top bit, so state 1 becomes -2147483647 and the
      // low bits stay readable to the called method.
      this.state |= Integer.MIN_VALUE;
      return AccountMenuViewModel.collectSearchResults(this.viewModel, null, this);
   }
}
