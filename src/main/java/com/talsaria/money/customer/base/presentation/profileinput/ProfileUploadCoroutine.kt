/*
 * Uploads profile images on the IO dispatcher and then reports the result through the view model's
 * live data. In every case the loading state is hidden and the status is published. A success
 * fires both the result event and the upload result. A failure shows an upload-failed dialog only
 * when the basic info holds a mandatory NRC photo input; otherwise the published status is the
 * only signal.
 */
package com.talsaria.money.customer.base.presentation.profileinput

import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.data.CustomerRepositoryImpl
import com.talsaria.money.customer.constant.model.CustomStringType
import com.talsaria.money.customer.constant.model.DialogData
import com.talsaria.money.customer.constant.model.StringType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.talsaria.money.customer.network.R as NetworkR
import resource.Resource

internal suspend fun ProfileInputViewModel.profileUpload(
    temporaryProfileId: Int,
    fileBodyList: ArrayList<MultipartBody.Part>,
    propertyRequestBody: RequestBody
) {
    val errorMessage = CustomerRepositoryImpl.context.getString(NetworkR.string.network_string_default_error)
    // Only the repository call runs on IO. The assignments below run back on the caller's
    // dispatcher.
    val res = withContext(Dispatchers.IO) {
        CustomerRepositoryImpl.uploadProfileImage(
            errorMessage, temporaryProfileId, fileBodyList, propertyRequestBody
        )
    }
    hideLoading()
    statusLiveData.value = Resource(res.status)
    // This is null when basic info is unset, and that skips the failure dialog just as an empty
    // list does. An isMandatory of null counts as not mandatory.
    val nrcPhotoInputs = basicInfoLiveData.value?.filter {
        it.isNrcPhoto
    }
    if (res.status.isSuccessful) {
        resultEvent.value = Resource(Unit)
        uploadResultLiveData.value = Resource(Unit)
    } else if (!nrcPhotoInputs.isNullOrEmpty() && nrcPhotoInputs.firstOrNull { it.isMandatory == true } != null) {
        // for mandatory NRC photo, show failed dialog
        dialogLiveData.value = DialogData(
            CustomStringType(R.string.base_upload_failed.toString(), StringType.RESOURCE),
            CustomStringType(R.string.base_upload_failed_detail.toString(), StringType.RESOURCE)
        )
    }
}
