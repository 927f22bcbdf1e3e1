/*
 * A Gson body that carries a required list of method strings under methods.
 */
package request

import com.google.gson.annotations.SerializedName

data class CountryConfigRequest(
    @SerializedName("methods") val methods: List<String>
)
