/*
 * Runs the result check, showing loading at start and hiding it on either outcome, and publishes
 * each emission's data to checkResultFlow.
 */
package com.talsaria.money.customer.zolozsdk.presentation

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import app.model.kyc.CheckResultRequestModel

internal suspend fun DrabelioViewModel.checkResultJob(request: CheckResultRequestModel) {
                docUseCase.checkResult(request)
                    .onStart {
                        showLoading()
                    }
                    .catch {
                        hideLoading()
                        // A failure resets the flow to null rather than leaving the prior result.
                        checkResultFlow.value = null
                    }
                    .collect {
                        hideLoading()
                        checkResultFlow.value = it.data
                    }
            }
