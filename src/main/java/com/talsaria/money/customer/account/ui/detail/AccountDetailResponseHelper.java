/*
 * Sets the status LiveData before reporting success, so observers see the status even when the
 * caller then skips the data.
 */
package com.talsaria.money.customer.account.ui.detail;

import androidx.lifecycle.MutableLiveData;

import com.talsaria.money.customer.constant.model.response.BaseResponseModel;
import resource.Resource;

public final class AccountDetailResponseHelper {
    public static boolean updateLiveDataAndCheckStatus(MutableLiveData liveData, Resource statusResource, BaseResponseModel responseModel) {
        // MutableLiveData.setValue must be called on the main thread.
        liveData.setValue(statusResource);
        // Success is read from the response model, not from the resource just posted.
        return responseModel.getStatus().isSuccessful();
    }
}
