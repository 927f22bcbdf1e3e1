package com.talsaria.money.customer.kyc.feature.upgrade

import com.talsaria.money.customer.constant.model.KeyValue
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import app.model.kyc.UpdateKycCustomerRequest

/**
 * Extension function to submit the profile for KYC upgrade.
 *
 * It handles:
 * 1. Converting the input list ([profileMapRequest]) into a [KycRequest] object.
 * 2. Requesting the response flow for that request.
 * 3. Showing the loading state when the flow starts and hiding it on error and on completion.
 * 4. Collecting the result with [SubmitProfileResultCollector].
 *
 * @param profileMapRequest The list of key-value pairs containing the KYC profile data.
 */
suspend fun KycUpgradeProfileViewModel.submitProfile(
    profileMapRequest: List<KeyValue>
) = repository.fetchKycStatusFlow(UpdateKycCustomerRequest(pendingIndex, profileMapRequest))
    ?.onStart { showLoading() }
    ?.catch { hideLoading() }
    ?.onCompletion { hideLoading() }
    ?.collect(SubmitProfileResultCollector(this))
