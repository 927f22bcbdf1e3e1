/*
 * Where a deeplink leads: the subtypes list, a given subcategory, a given category, or an error.
 * The class is sealed, so a when over it can be exhaustive.
 */
package deeplink

import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse

sealed class DeeplinkTarget {
    object Subtypes : DeeplinkTarget()
    data class Subcategory(val subcategory: BaseSubCategoryResponse) : DeeplinkTarget()
    data class Category(val category: BaseCategoryResponse) : DeeplinkTarget()
    object Error : DeeplinkTarget()
}
