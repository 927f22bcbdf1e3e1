/*
 * Resume state for a suspended KycViewModel.collectItems call. It keeps a saved int, a saved
 * object, the last result and the state label, and on resumption it re-enters collectItems with
 * itself.
 */
package com.talsaria.money.customer.kyc.feature;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KycViewModelFetchConfigContinuation extends ContinuationImpl {
	int savedInt;
	Object savedObject;
	Object result;
	int label;
	final KycViewModel viewModel;

	public KycViewModelFetchConfigContinuation(KycViewModel viewModel, Continuation<? super KycViewModelFetchConfigContinuation> continuation) {
		super((Continuation) continuation);
		this.viewModel = viewModel;
	}
	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object obj) {
		this.result = obj;
		// Setting the sign bit marks the re-entry as a resumption, while the lower bits keep the
		// state index.
		this.label |= Integer.MIN_VALUE;
		return KycViewModel.collectItems(this.viewModel, 0, this);
	}
}
