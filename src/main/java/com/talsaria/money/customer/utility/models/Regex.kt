/*
 * Holds two nullable, mutable strings that Gson binds to input_regex and input_restrictions;
 * within this package the name shadows kotlin.text.Regex.
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

class Regex {

    @SerializedName("input_regex")
    var inputRegex: String? = null

    @SerializedName("input_restrictions")
    var inputRestrictions: String? = null

    constructor() {}

    constructor(inputRegex: String?, inputRestrictions: String?) {
        this.inputRegex = inputRegex
        this.inputRestrictions = inputRestrictions
    }
}
