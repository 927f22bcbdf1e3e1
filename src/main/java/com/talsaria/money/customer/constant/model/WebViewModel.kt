/*
 * Bundles an optional provider response and text on top of TransInputCommon's inputs, both null by
 * default.
 */
package com.talsaria.money.customer.constant.model

import com.talsaria.money.customer.constant.model.response.ItemProviderResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebViewModel(
    var itemProviderResponse: ItemProviderResponse? = null,
    var text: String? = null,
) : TransInputCommon()
