/*
 * States of the profile image upload; Success carries the returned uuid and the encoded image.
 */
package com.talsaria.money.customer.account.ui.cropprofileimage

sealed class UploadState {
    object UploadStateIdle : UploadState()
    object UploadStateLoading : UploadState()
    data class UploadStateSuccess(
        val uuid: String,
        val base64: String
    ) : UploadState()
}
