/*
 * Gives screens an AndroidViewModel with LiveData for a status resource and a loading flag.
 */
package com.talsaria.money.customer.base.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.constant.model.response.Status
import resource.Resource

/**
 * this view model handles only status call back
 */
open class StatusViewModel(app: Application) : AndroidViewModel(app) {

    val statusLiveData = MutableLiveData<Resource<Status>>()

    /**
     * Starts with no value, so observers get nothing until it is first set.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

}
