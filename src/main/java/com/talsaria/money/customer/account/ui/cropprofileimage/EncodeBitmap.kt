/*
 * Compresses the bitmap to WEBP at quality 60, Base64-encodes it and uploads it as a data URI
 * through the view model's account repository. It then writes the outcome into the view model's
 * mutable state. If encoding throws, the exception goes to Crashlytics and the state becomes Idle.
 * A response with a non-empty uuid yields Success holding that uuid and the same Base64 text; any
 * other response yields Idle.
 */
package com.talsaria.money.customer.account.ui.cropprofileimage

import android.graphics.Bitmap
import android.os.Build
import android.util.Base64
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import app.merchant.UploadProfileResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.Flow
import request.UploadFileRequest

internal class EncodeBitmap(
    private val bitmap: Bitmap,
    private val model: CropProfileImageViewModel,
) {
    /**
     * Suspends until the upload flow finishes collecting, so it must run inside a coroutine.
     */
    suspend fun encode() {
        val base64Result = try {
            val outputStream = ByteArrayOutputStream()

            // WEBP_LOSSY is only available from API 30
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, 60, outputStream)
            } else {
                bitmap.compress(Bitmap.CompressFormat.WEBP, 60, outputStream)
            }

            // NO_WRAP keeps the Base64 text on one line, so it can be appended directly after the
            // data URI prefix.
            Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.stackTraceToString()
            null
        }

        // Null only comes from the catch block, because the successful path always returns a
        // string.
        if (base64Result == null) {
            model.mutableState.value = UploadState.UploadStateIdle
        } else {
            @Suppress("UNCHECKED_CAST")
            (model.cropRepository.accountRepository.uploadFile(
                UploadFileRequest(image = "data:image/png;base64," + base64Result)
            ) as Flow<BaseResponseModel<UploadProfileResponse>>)
                .onStart { model.showLoading() }
                .catch { model.hideLoading() }
                .collectLatest {
                    model.handleResponse(it) { result ->
                        val uuid = result?.uuid
                        if (!uuid.isNullOrEmpty()) {
                            model.mutableState.value =
                                UploadState.UploadStateSuccess(
                                    uuid = uuid,
                                    base64 = base64Result
                                )
                        } else {
                            model.mutableState.value = UploadState.UploadStateIdle
                        }
                    }
                }
        }
    }
}
