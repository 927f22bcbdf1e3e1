/*
 * Gson model for one security question entry.
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson keeps indexKey at 1 and the default answer when the JSON
 * lacks those keys.
 */
class SecurityQuestion(

    @SerializedName("question")
    var question: String? = null,

    @SerializedName("question_local")
    var questionLocal: String? = null,

    var indexKey: Int = 1,
    var answer: Answer = Answer()
)
