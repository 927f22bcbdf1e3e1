/*
 * Receives response models from a flow. For each successful one, it copies the data into the view
 * model's MmNrc config LiveData. Unsuccessful responses are dropped, and emit returns Unit without
 * suspending.
 */
package com.talsaria.money.customer.base.presentation.profileinput;

import androidx.lifecycle.MutableLiveData;

import com.talsaria.money.customer.constant.model.response.BaseResponseModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class ResponseFlowCollector<T> implements FlowCollector {
    public final ProfileInputViewModel viewModel;

    public ResponseFlowCollector(ProfileInputViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Any emitted value that is not a BaseResponseModel fails here with a ClassCastException.
        BaseResponseModel responseModel = (BaseResponseModel) value;
        if (responseModel.getStatus().isSuccessful()) {
            ((MutableLiveData) this.viewModel.getMmNrcConfigLiveData()).setValue(responseModel.getData());
        }
        return Unit.INSTANCE;
    }
}
