/*
 * Each invocation returns a new, empty MutableLiveData holder for an OCRConfig value.
 */
package com.talsaria.money.customer.base.presentation.profileinput

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.utility.models.OCRConfig

internal object OcrConfigLiveDataProvider : () -> MutableLiveData<OCRConfig> {
    override fun invoke(): MutableLiveData<OCRConfig> = MutableLiveData()
}
