/*
 * Resumption object for AccountMenuViewModel.loadContactUs: on resume it saves the result and
 * calls that method again with itself as the continuation.
 */
package com.talsaria.money.customer.account.ui.menu;

import gq.c_2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadContactUsContinuation extends c_2 {
   Object savedParam;
   int state;
   Object result;
   final AccountMenuViewModel viewModel;

   public LoadContactUsContinuation(AccountMenuViewModel viewModel, Continuation<? super LoadContactUsContinuation> continuation) {
      super(continuation);
      this.viewModel = viewModel;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Setting the top bit turns state 0 into Integer.MIN_VALUE, a negative flag that leaves the
      // lower bits unchanged.
      this.state |= Integer.MIN_VALUE;
      return AccountMenuViewModel.loadContactUs(this.viewModel, this);
   }
}
