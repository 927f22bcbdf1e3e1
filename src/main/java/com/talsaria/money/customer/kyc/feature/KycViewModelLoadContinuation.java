/*
 * Resume state for a suspended KycViewModel.fetchAccountDetail call, keeping one saved object, the
 * last result and the state label; resuming re-enters fetchAccountDetail with this continuation.
 */
package com.talsaria.money.customer.kyc.feature;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KycViewModelLoadContinuation extends ContinuationImpl {

	Object savedObject;
	Object result;
	int label;
	final KycViewModel viewModel;

	public KycViewModelLoadContinuation(KycViewModel viewModel, Continuation<? super KycViewModelLoadContinuation> continuation) {
		super((Continuation) continuation);
		this.viewModel = viewModel;
	}
	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object obj) {
		this.result = obj;
		// The sign bit flags the call as a resumption, while the lower bits still hold the state
		// index.
		this.label |= Integer.MIN_VALUE;
		return KycViewModel.fetchAccountDetail(this.viewModel, this);
	}
}
