/*
 * Gson-mapped lending settings: page, icon and instruction URLs, a bank SWIFT code, and integer
 * ids for dropdowns and templates. Every field is nullable with a null default, so a key missing
 * from the JSON leaves its field null.
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

data class B2BLendingConfiguration(
    @SerializedName("lending_page_url")
    val lendingPageURL: String? = null,
    @SerializedName("vp_icon_url")
    val vpIconURL: String? = null,
    @SerializedName("vp_bank_swift_code")
    val vpBankSWIFTCode: String? = null,
    @SerializedName("binding_receipt_screen_url")
    val bindingReceiptScreenURL: String? = null,
    @SerializedName("vp_bank_instruction_url")
    val vpBankInstructionURL: String? = null,
    @SerializedName("product_code_dropdown_id")
    val productCodeDropdownId:Int? = null,
    @SerializedName("cp_icon_url")
    val cpIconURL:String? = null,
    @SerializedName("b2b_template_id_loan_request")
    val b2bTemplateIdLoanRequest:Int? = null,
    @SerializedName("b2b_template_id_repayment")
    val b2bTemplateIdRepayment:Int? = null,
    @SerializedName("branch_code_dropdown_id")
    val branchCodeDropdownId:Int? = null,
    @SerializedName("info_url")
    val infoURL:String? = null
)
