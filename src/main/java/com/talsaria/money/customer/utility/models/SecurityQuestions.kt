/*
 * Groups security questions with a registration flag, a regex and a public key for Gson.
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so absent keys stay null.
 */
class SecurityQuestions(

    @SerializedName("questions")
    var questions: MutableList<SecurityQuestion>? = null,

    @SerializedName("mandatory_registration")
    var mandatoryRegistration: Int? = null,

    @SerializedName("regex")
    var regex: Regex? = null,

    @SerializedName("public_key")
    var publicKey: String? = null
)
