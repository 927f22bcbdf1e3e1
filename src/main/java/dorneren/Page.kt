/*
 * Gson model for paging metadata; each field is nullable, so callers must handle absent values.
 */
package dorneren

import com.google.gson.annotations.SerializedName

data class Page(@SerializedName("totalPages") var totalPages: Int?, @SerializedName("hasNext") var hasNext: Boolean?, @SerializedName("hasPrevious") var hasPrevious: Boolean?, @SerializedName("currentPage") var currentPage: Int?, @SerializedName("totalElements") var totalElements: Long?)
