/*
 * Returns a new MutableLiveData whose starting value is the KYC update status currently held by
 * AppDataHolder, possibly null. Each call gives an independent holder.
 */
package com.talsaria.money.customer.account.ui.detail

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.KycUpdateStatus

object KycUpdateStatusLiveDataFactory : () -> MutableLiveData<KycUpdateStatus?> {
    override fun invoke(): MutableLiveData<KycUpdateStatus?> {
        return MutableLiveData(AppDataHolder.getInstance().kycUpdateStatus)
    }
}
