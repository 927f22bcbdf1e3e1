/*
 * Holds one product's name and five reference strings, read by Gson from snake_case JSON keys.
 */
package com.talsaria.money.customer.melvelia.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor and any key missing
 * from the JSON leaves its field null; the vars can still be set after parsing.
 */
@Parcelize
data class MelveLiaProduct(
    @SerializedName("product_name")
    var productName: String? = null,
    @SerializedName("product_ref1")
    var productRef1: String? = null,
    @SerializedName("product_ref2")
    var productRef2: String? = null,
    @SerializedName("product_ref3")
    var productRef3: String? = null,
    @SerializedName("product_ref4")
    var productRef4: String? = null,
    @SerializedName("product_ref5")
    var productRef5: String? = null
) : Parcelable
