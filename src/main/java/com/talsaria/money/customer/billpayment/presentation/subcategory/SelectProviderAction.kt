package com.talsaria.money.customer.billpayment.presentation.subcategory

import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse

/**
 * Opens the provider list of the sub type, if there is one.
 */
class SelectProviderAction(
    private val subType: BaseCategoryResponse?,
    private val dialog: SubcategoryListDialog,
    private val selectedProvider: BaseSubCategoryResponse
) : () -> Unit {

    /**
     * A null sub type makes this a no-op, so nothing navigates.
     */
    override fun invoke() {
        subType?.let {
            dialog.navigateToProviderList(it, selectedProvider)
        }
    }
}
