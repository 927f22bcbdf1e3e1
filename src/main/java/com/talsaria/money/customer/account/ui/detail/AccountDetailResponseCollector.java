package com.talsaria.money.customer.account.ui.detail;

import androidx.lifecycle.MutableLiveData;

import com.talsaria.money.customer.constant.model.response.BaseResponseModel;

public final class AccountDetailResponseCollector<T> implements kotlinx.coroutines.flow.f {

    public final AccountDetailViewModel viewModel;

    // Publishes the response status and, on success, the returned profile data.
    @Override
    public final Object emit(Object value, kotlin.coroutines.d continuation) {
        BaseResponseModel response = (BaseResponseModel) value;
        AccountDetailViewModel viewModel = this.viewModel;
        // Every response updates the status; profile data is published only on success with
        // non-null data, so a failure leaves the previous profile in place.
        if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(viewModel.statusLiveData, new hd.c_2<>(response.getStatus()), response)) {
            // The cast throws if successful data is not a u0.b_2.
            u0.b_2 profileResponse = (u0.b_2) response.getData();
            if (profileResponse != null) {
                ((MutableLiveData) viewModel.profile.getValue()).setValue(profileResponse);
            }
        }
        return cq.q_2.a;
    }

    public AccountDetailResponseCollector(AccountDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
