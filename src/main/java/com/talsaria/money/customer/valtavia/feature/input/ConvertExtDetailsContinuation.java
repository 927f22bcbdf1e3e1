/*
 * Holds the paused state of ValtaviaDetailViewModel.convertExtDetails between suspensions. label
 * records where to resume, the L$0 to L$2 and I$0 fields keep saved locals, and result takes the
 * value the coroutine resumes with. On resume, invokeSuspend stores that value and calls
 * convertExtDetails again, passing this object.
 */
package com.talsaria.money.customer.valtavia.feature.input;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConvertExtDetailsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object L$0;
   
   Object L$1;
   
   Object L$2;
   
   int label;
   
   Object result;
   
   int I$0;
   
   final ValtaviaDetailViewModel this$0;
   
   public ConvertExtDetailsContinuation(ValtaviaDetailViewModel viewModel, kotlin.coroutines.Continuation<? super ConvertExtDetailsContinuation> continuation) {
      super((kotlin.coroutines.Continuation) continuation);
      this.this$0 = viewModel;
   }
   
   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Setting the sign bit marks the next call as a resume while keeping the resume point in the
      // low bits of label.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.convertExtDetails(null, 0, this);
   }
}
