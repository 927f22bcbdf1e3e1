/*
 * Gson-mapped settings with a base URI, client id, public key, a result-check endpoint and a
 * document-type map; any field may be absent.
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

data class DrabelioConfig(
    @SerializedName("base_uri") val baseURI: String? = null,
    @SerializedName("client_id") val clientID: String? = null,
    @SerializedName("public_key") val publicKey: String? = null,
    @SerializedName("real_id_check_result_endpoint") val realIdCheckResultEndpoint: String? = null,
    @SerializedName("doc_type_map") val docTypeMap: List<DocTypeMap>? = null
)
