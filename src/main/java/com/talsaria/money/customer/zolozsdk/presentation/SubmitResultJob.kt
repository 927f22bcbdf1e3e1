/*
 * Submits the profile request as a flow and shows loading around it. Each emission publishes its
 * status to statusLiveData and its data to drabelioStateFlow.
 */
package com.talsaria.money.customer.zolozsdk.presentation

import resource.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import app.model.kyc.InitRequestModel

internal suspend fun DrabelioViewModel.submitResultJob(request: InitRequestModel) {
                profileUseCase.submitProfile(request)
                    .onStart {
                        showLoading()
                    }
                    .catch {
                        hideLoading()
                        // On failure only drabelioStateFlow is cleared, and statusLiveData keeps
                        // its previous value.
                        drabelioStateFlow.value = null
                    }
                    .collect {
                        hideLoading()
                        statusLiveData.value = Resource(it.status)
                        drabelioStateFlow.value = it.data
                    }
            }
