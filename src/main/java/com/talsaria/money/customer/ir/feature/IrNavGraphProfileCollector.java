/*
 * Flow collector that hands each emitted response to AccountDetailResponseHelper, together with
 * the view model's status LiveData and a Resource built from the response status. When that helper
 * returns true and the response carries data, the data is stored as the account detail in the
 * AppDataHolder singleton.
 */
package com.talsaria.money.customer.ir.feature;

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper;
import com.talsaria.money.customer.constant.model.AppDataHolder;
import com.talsaria.money.customer.constant.model.response.BaseResponseModel;
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the customer profile response and stores its data in AppDataHolder.
 */
public final class IrNavGraphProfileCollector<T> implements FlowCollector {
    public final IrNavGraphViewModel viewModel;

    public IrNavGraphProfileCollector(IrNavGraphViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Unchecked cast: any emitted value that is not a BaseResponseModel throws
        // ClassCastException here.
        BaseResponseModel response = (BaseResponseModel) value;
        if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                this.viewModel.getStatusLiveData(),
                new resource.Resource<>(response.getStatus()),
                response
        )) {
            CustomerProfileResponse responseData = (CustomerProfileResponse) response.getData();
            // A passing response with null data leaves whatever account detail AppDataHolder
            // already holds unchanged.
            if (responseData != null) {
                AppDataHolder.Companion.getInstance().setAccountDetail(responseData);
            }
        }

        // Returning Unit rather than a suspension marker means emit finishes without suspending.
        return kotlin.Unit.INSTANCE;
    }
}
