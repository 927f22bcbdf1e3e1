/*
 * Parcelable policy footer holding an optional provider response and text lines.
 */
package com.talsaria.money.customer.constant.model

import com.talsaria.money.customer.constant.model.response.ItemProviderResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class FooterPolicyModel(
    var itemProviderResponse: ItemProviderResponse? = null,
    var listText: List<Pair<String, Boolean>> = ArrayList()
) : TransInputCommon()
