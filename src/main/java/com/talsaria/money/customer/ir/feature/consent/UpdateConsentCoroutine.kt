/*
 * Builds a profile update with three entries (the consent flag, a UTC timestamp and the stored
 * customer id) and sends it through the view model's repository. Loading is shown while the flow
 * runs. Success emits true, a thrown error emits false, and an unsuccessful status goes to
 * statusLiveData.
 */
package com.talsaria.money.customer.ir.feature.consent

import app.pref.AppSharePreferences
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.request.UpdateCustomerProfileRequest

import resource.Resource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Sends the IR consent to the customer profile API.
 * On success, AppDataHolder.instance -> accountDetail?.additional?.acceptedIRConsent is set to true
 * so that the local cache matches the server.
 */
class UpdateConsentCoroutine(private val viewModel: IrConsentViewModel) {
    suspend operator fun invoke() {
        val consent = "true"

        // A missing stored id yields 0, which is then sent as the consent author "0".
        val customerId = (AppSharePreferences.instance as AppSharePreferences).getInt(
            "KEY_USER_ID", 0)

        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'",
            Locale.getDefault())
        // Formatting in UTC is what makes the literal Z suffix accurate.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val currentTime = Date()
        val formattedDate = sdf.format(currentTime)

        val consentRequest = UpdateCustomerProfileRequest(
            profileInformation = arrayListOf(
                KeyValue(key = "additional.ir_is_consent", value = consent),
                KeyValue(key = "additional.ir_consent_date", value = formattedDate),
                KeyValue(key = "additional.ir_consent_by", value = customerId.toString())
            )
        )

        (viewModel.repository.customerProfile.updateProfile(consentRequest) as Flow<BaseResponseModel<*>>)
            .onStart {
                // Display loading
                viewModel.showLoading()
            }
            .onCompletion {
                // Hide loading
                viewModel.hideLoading()
            }
            .catch {
                // Hide loading
                viewModel.hideLoading()

                // catch sees only upstream failures. consentState has no replay, so this false is
                // lost if nothing is collecting.
                viewModel.consentState.emit(false)
            }
            .collect {
                if (it.status.isSuccessful) {
                    // If accountDetail or additional is null, the cache is left as is, yet true is
                    // still emitted.
                    AppDataHolder.instance.accountDetail?.additional?.isAcceptedIRConsent = true
                    viewModel.consentState.emit(true)
                } else {
                    // On this path consentState gets no emission and the cached flag is left
                    // untouched.
                    viewModel.statusLiveData.value = Resource(it.status)
                }
            }
    }
}
