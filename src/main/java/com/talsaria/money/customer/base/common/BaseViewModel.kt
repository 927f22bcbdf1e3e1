/*
 * Shared screen state for view models: LiveData for status, loading, messages and errors, plus
 * handleResponse, which either publishes a failed status or passes the response data to the
 * success callback.
 */
package com.talsaria.money.customer.base.common

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.Status
import resource.Resource

open class BaseViewModel : ViewModel() {

    val statusLiveData = MutableLiveData<Resource<Status>>()

    val loadingLiveData = MutableLiveData<Boolean>(false)

    val messageLiveData = MutableLiveData<Resource<String>>()
    val errorLiveData = MutableLiveData<Resource<String>>()

    var isBusy: Boolean = false

    suspend fun <T> handleResponse(
        response: BaseResponseModel<T>,
        onSuccess: suspend (value: T) -> Unit,
    ) {
        if (!response.status.isSuccessful) {
            // A failed response goes to statusLiveData and onSuccess is not called; setting value
            // must happen on the main thread.
            statusLiveData.value = Resource(response.status)
        } else {
            onSuccess(response.data as T)
        }
    }

    fun showLoading() {
        loadingLiveData.value = true
    }

    /**
     * A null value counts as not loading.
     */
    protected fun isLoading(): Boolean = loadingLiveData.value == true

    fun hideLoading() {
        loadingLiveData.value = false
    }

    fun showErrorMessage(message: String?) {
        // A null message is published as an empty string.
        errorLiveData.value = Resource(message.orEmpty())
    }

    companion object {
        fun getStringByRes(@StringRes key: Int): String {
            return BaseApplication.getInstance().getString(key)
        }
    }

}
