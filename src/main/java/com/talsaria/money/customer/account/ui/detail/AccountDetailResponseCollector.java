/*
 * Collects BaseResponseModel values from a flow into an AccountDetailViewModel. The status of
 * every value goes to the status LiveData through AccountDetailResponseHelper. Only successful
 * values with non-null data update the profile LiveData, and emit returns Unit after each value.
 */
package com.talsaria.money.customer.account.ui.detail;

import com.talsaria.money.customer.constant.model.response.BaseResponseModel;
import kotlin.Unit;
import resource.Resource;
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class AccountDetailResponseCollector<T> implements FlowCollector {

    public final AccountDetailViewModel viewModel;

    // Publishes the response status and, on success, the returned profile data.
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Any value that is not a BaseResponseModel throws ClassCastException here.
        BaseResponseModel response = (BaseResponseModel) value;
        AccountDetailViewModel viewModel = this.viewModel;
        if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(viewModel.statusLiveData, new Resource<>(response.getStatus()), response)) {
            // The cast throws if successful data is not a CustomerProfileResponse.
            CustomerProfileResponse profileResponse = (CustomerProfileResponse) response.getData();
            // Null data on a success leaves profile at its previous value, although the status was
            // already posted.
            if (profileResponse != null) {
                viewModel.profile.setValue(profileResponse);
            }
        }
        return Unit.INSTANCE;
    }

    public AccountDetailResponseCollector(AccountDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
