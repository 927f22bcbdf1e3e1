/*
 * Sends the profile map to one of two repository flows, chosen by whether the work permit has
 * expired. The responses are collected in viewModelScope with a loading indicator around the
 * request.
 */
package com.talsaria.money.customer.kyc.feature

import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.constant.model.KeyValue
import app.model.kyc.UpdateKycCustomerRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Submits the profile map for KYC, showing loading while the request runs
 * and handing each response to [ProfileMapResponseCollector].
 */
internal fun KycViewModel.submitProfileMap(profileMapRequest: List<KeyValue>) {
    // When collection starts, loading is shown. An upstream error is caught and only hides
    // loading, so the collector never sees it, and completion hides loading as well.
    viewModelScope.launch {
        // Both paths send the same activeIndex and profile map. If the chosen call returns null,
        // the safe-call chain skips loading and collection entirely.
        if (isWorkPermitExpired()) {
            kycRepository.fetchKycDataFlow(
                UpdateKycCustomerRequest(
                    activeIndex,
                    profileMapRequest
                )
            )
        } else {
            kycRepository.fetchKycStatusFlow(
                UpdateKycCustomerRequest(
                    activeIndex,
                    profileMapRequest
                )
            )
        }
            ?.onStart { showLoading() }
            ?.catch { hideLoading() }
            ?.onCompletion { hideLoading() }
            ?.collect(ProfileMapResponseCollector(this@submitProfileMap))
    }
}
