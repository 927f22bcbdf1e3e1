/*
 * Holds outbound IR settings that Gson reads from JSON, binding each field to a snake_case key
 * through @SerializedName. Every field is nullable and defaults to null, so a key missing from the
 * payload leaves its field null.
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

data class OutboundIRConfigurations(
        @SerializedName("minimum_kyc_level")
        val minimumKycLevel: Int? = null,

        @SerializedName("blue_collar_classification_id")
        val blueCollarClassificationId: Int? = null,

        @SerializedName("nationality_country_mapping")
        val nationalityCountryMapping: List<IrNationalityCountryMappingConfig>? = null,

        @SerializedName("ir_min_input_amount")
        val irMinInputAmount: IrInputAmount? = null,

        @SerializedName("ir_max_input_amount")
        val irMaxInputAmount: IrInputAmount? = null
)
