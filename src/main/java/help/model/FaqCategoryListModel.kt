/*
 * FAQ categories read from the categories key, extending SelectionState; the list is null when the
 * key is absent.
 */
package help.model

import com.google.gson.annotations.SerializedName
import com.talsaria.money.customer.help.data.response.CategoryResponse
import com.talsaria.money.customer.help.feature.SelectionState

class FaqCategoryListModel(
    @SerializedName("categories")
    val categories: List<CategoryResponse>? = null
) : SelectionState()
