/*
 * Outcomes of resolving a deeplink: nothing to act on, no matching provider, a provider resolved
 * as a subcategory, or a subtype chosen as a category.
 */
package deeplink

import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse

sealed class CCPDeeplinkEvent {
    object DefaultEvent : CCPDeeplinkEvent()
    object ProviderNotFound : CCPDeeplinkEvent()
    data class ProviderResolved(val provider: BaseSubCategoryResponse) : CCPDeeplinkEvent()
    data class SubTypeSelected(val subType: BaseCategoryResponse) : CCPDeeplinkEvent()
}
