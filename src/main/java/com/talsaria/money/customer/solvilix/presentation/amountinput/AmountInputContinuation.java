/*
 * Carries the coroutine state of buildExtInputs between suspensions. Resuming it re-enters that
 * method with this object as its continuation.
 */
package com.talsaria.money.customer.solvilix.presentation.amountinput;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the suspended state of {@code AmountInputViewModel.buildExtInputs}.
 */
public final class AmountInputContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   /**
    * L$0 to L$3 keep locals across suspension points, label records where to resume, and result
    * receives the resumed value.
    */
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   int label;
   Object result;
   final AmountInputViewModel viewModel;

   public AmountInputContinuation(AmountInputViewModel viewModel, Continuation<? super AmountInputContinuation> completion) {
      super((Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Sets the top bit of label, marking the call below as a resumption rather than a fresh
      // invocation.
      this.label |= -2147483648;
      return this.viewModel.buildExtInputs(null, null, this);
   }
}
