/*
 * Feeds response models from a flow into a KycViewModel. Each value goes with its status to
 * AccountDetailResponseHelper, and only when the helper returns true is the payload saved as the
 * profile input config and the progress value set to statusCode.
 */
package com.talsaria.money.customer.kyc.feature;

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper;
import com.talsaria.money.customer.constant.model.response.BaseResponseModel;
import com.talsaria.money.customer.constant.model.response.ProfileInputConfigResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import resource.Resource;

public final class TemplateConfigCollector<T> implements FlowCollector {

	public final int statusCode;

	@Override
	public final Object emit(Object value, Continuation continuation) {
		// Every emitted value is cast without a check, so an element of any other type fails with
		// ClassCastException.
		BaseResponseModel baseResponseModel = (BaseResponseModel) value;
		if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(viewModel.getStatusLiveData(),
			new Resource<>(baseResponseModel.getStatus()), baseResponseModel)) {
			ProfileInputConfigResponse config = (ProfileInputConfigResponse) baseResponseModel.getData();
			viewModel.getSavedState().set("template_config", config);
			viewModel.setProfileConfig(config);
			viewModel.getProgressLiveData().setValue(this.statusCode);
		}
		// Always returns Unit, so collection continues whether or not the status check passed.
		return Unit.INSTANCE;
	}

	public final KycViewModel viewModel;

	public TemplateConfigCollector(KycViewModel viewModel, int statusCode) {
		this.viewModel = viewModel;
		this.statusCode = statusCode;
	}
}
