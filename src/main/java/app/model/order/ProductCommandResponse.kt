/*
 * Gson-mapped product command with id and name; absent keys keep defaults.
 */
package app.model.order

import com.google.gson.annotations.SerializedName

data class ProductCommandResponse(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("name")
    val name: String = "",
)
