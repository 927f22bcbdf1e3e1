/*
 * Each call of this factory lambda returns a new, empty MutableLiveData for OCRConfig.
 */
package com.talsaria.money.customer.zolozsdk.presentation

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.utility.models.OCRConfig

internal val ocrConfigLiveData: () -> MutableLiveData<OCRConfig> = { MutableLiveData() }
