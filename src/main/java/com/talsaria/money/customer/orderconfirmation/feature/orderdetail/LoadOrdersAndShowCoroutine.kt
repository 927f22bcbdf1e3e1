/*
 * Fetches bill categories; a non-null result is saved to PreferenceStore and then used for
 * navigation with the URI, while null does nothing.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import com.talsaria.money.customer.base.util.PreferenceStore

suspend fun OrderDetailFragment.loadOrdersAndShowCoroutine(uri: String) {
    viewModel.fetchBillCategories()?.let {
        PreferenceStore.saveBillPaymentSubcategoryList(it)
        navigateWithProvider(
            resolveSubCategory(it),
            uri,
        )
    }
}
