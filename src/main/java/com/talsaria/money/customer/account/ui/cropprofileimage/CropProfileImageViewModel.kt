/*
 * Holds the crop screen's upload state, which starts at loading, and exposes it read-only as
 * state. encodeBitmap suspends while encode runs on an EncodeBitmap built from the bitmap and this
 * view model. mutableState and cropRepository are internal.
 */
package com.talsaria.money.customer.account.ui.cropprofileimage

import android.graphics.Bitmap
import com.talsaria.money.customer.base.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.account.AccountSecurity

@HiltViewModel
class CropProfileImageViewModel @Inject constructor(
    internal val cropRepository: AccountSecurity
) : BaseViewModel() {
    internal val mutableState: MutableStateFlow<UploadState> =
        MutableStateFlow(UploadState.UploadStateLoading)
    val state: StateFlow<UploadState> = mutableState.asStateFlow()

    suspend fun encodeBitmap(bitmap: Bitmap) = EncodeBitmap(bitmap, this).encode()
}
