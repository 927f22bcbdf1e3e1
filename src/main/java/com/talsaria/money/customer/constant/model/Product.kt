/*
 * Gson maps a product's name and up to five reference Strings, product_ref1 through product_ref5,
 * each nullable.
 */
package com.talsaria.money.customer.constant.model

import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON leaves its matching field null.
 */
data class Product(
    @SerializedName("product_name") var name: String? = null,
    @SerializedName("product_ref1") var ref1: String? = null,
    @SerializedName("product_ref2") var ref2: String? = null,
    @SerializedName("product_ref3") var ref3: String? = null,
    @SerializedName("product_ref4") var ref4: String? = null,
    @SerializedName("product_ref5") var ref5: String? = null
)
