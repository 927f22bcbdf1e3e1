/*
 * Flow collector that receives customer-profile responses and lets a helper push each status into
 * the view model's status LiveData. When the helper accepts the response and it carries data, the
 * profile is cached in the AppDataHolder singleton.
 */
package com.talsaria.money.customer.renvatra.presentation;

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper;
import com.talsaria.money.customer.constant.model.AppDataHolder;
import com.talsaria.money.customer.constant.model.response.BaseResponseModel;
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AccountDetailCollector<T> implements FlowCollector {
    public final RenvaTraGraphViewModel viewModel;

    public AccountDetailCollector(RenvaTraGraphViewModel renvaTraGraphViewModel) {
        this.viewModel = renvaTraGraphViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Throws ClassCastException for any emitted value that is not a BaseResponseModel.
        BaseResponseModel model = (BaseResponseModel) value;
        // The profile is cached only when the helper returns true; a false result leaves the held
        // account detail unchanged.
        if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(this.viewModel.getStatusLiveData(), new resource.Resource<>(model.getStatus()), model)) {
            CustomerProfileResponse data = (CustomerProfileResponse) model.getData();
            if (data != null) {
                // A null data payload is skipped, so a successful response without a body never
                // clears the cached profile.
                AppDataHolder.Companion.getInstance().setAccountDetail(data);
            }
        }
        // Returning Unit.INSTANCE completes emit without suspending, so the upstream flow can send
        // its next value.
        return Unit.INSTANCE;
    }
}
