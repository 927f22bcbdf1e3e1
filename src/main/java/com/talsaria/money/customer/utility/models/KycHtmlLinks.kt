/*
 * Gson model of four KYC content strings: local and expat bank instructions, a work-permit photo
 * guide and an introduction screen.
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

data class KycHtmlLinks(
    @SerializedName("local_bank_instruction") val localBankInstruction: String? = null,
    @SerializedName("expat_bank_instruction") val expatBankInstruction: String? = null,
    @SerializedName("expat_how_to_take_work_permit_photo") val expatHowToTakeWorkPermitPhoto: String? = null,
    @SerializedName("ir_introduction_screen") val irIntroductionScreen: String? = null
)
