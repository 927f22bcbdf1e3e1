package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

/**
 * Maps each key to its FieldsMap list; drabelio stays null when JSON omits it.
 */
data class OCRConfig(
    @SerializedName("drabelio")
    var drabelio: HashMap<String, List<FieldsMap>>? = null
)
