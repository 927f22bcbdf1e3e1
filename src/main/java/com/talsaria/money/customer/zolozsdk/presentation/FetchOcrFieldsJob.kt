/*
 * Fetches a template by key, parses the data of each successful emission into DrabelioOCRFields
 * and publishes its ocrFields to resultLiveData.
 */
package com.talsaria.money.customer.zolozsdk.presentation

import com.talsaria.money.customer.utility.models.DrabelioOCRFields
import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal suspend fun DrabelioViewModel.fetchOcrFieldsJob(key: String) {
                configUseCase.fetchTemplate(key)
                    .collect {
                        // Unsuccessful emissions and null data are ignored, so resultLiveData
                        // stays unchanged.
                        if (it.status.isSuccessful) {
                            it.data?.apply {
                                val json = runCatching {
                                    val str =
                                        if (this is String) this else Gson().toJson(this)
                                    GsonBuilder()
                                        .create()
                                        .fromJson(str, DrabelioOCRFields::class.java)
                                }.onFailure {
                                    it.message
                                }.getOrNull()
                                json?.apply {
                                    resultLiveData.value = ocrFields
                                }
                            }
                        }

                    }
            }
