/*
 * Carries paging metadata that Gson parses from snake_case JSON keys; every field is nullable, so
 * callers must handle a key the server omitted.
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

data class Page(

    @SerializedName("total_pages")
    val totalPages: Int? = null,

    @SerializedName("has_next")
    val hasNext: Boolean? = null,

    @SerializedName("has_previous")
    val hasPrevious: Boolean? = null,

    @SerializedName("current_page")
    val currentPage: Int? = null,

    @SerializedName("total_elements")
    val totalElements: Int? = null
)
