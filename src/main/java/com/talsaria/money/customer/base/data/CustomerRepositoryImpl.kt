package com.talsaria.money.customer.base.data

import android.content.Context
import app.network.retrofit.CustomerApi
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.FileUploadResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The application context and customer API of the injected CustomerProfileRepositoryImpl, for the
 * top-level flows that reach them statically.
 */
object CustomerRepositoryImpl {

    lateinit var context: Context

    val appContext: Context
        get() = context

    lateinit var api: CustomerApi

    suspend fun uploadProfileImage(
        defaultErrorMessage: String?,
        temporaryProfileId: Int,
        files: List<MultipartBody.Part>,
        propertyName: RequestBody
    ): BaseResponseModel<List<FileUploadResponse>> =
        FileUploadFlow(defaultErrorMessage, temporaryProfileId, files, propertyName)()
}
