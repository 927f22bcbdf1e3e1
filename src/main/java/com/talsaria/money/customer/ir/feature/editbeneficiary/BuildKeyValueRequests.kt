/*
 * Builds the key-value request list for an edit-beneficiary submission and emits it on the view
 * model's event channel. Only ItemInputDetail entries of selectedContacts that pass both filters
 * are used. MM_NRC fields send a merged ID value and are also passed to addKeyValueRequest.
 */
package com.talsaria.money.customer.ir.feature.editbeneficiary

import app.shared.model.FieldType
import com.talsaria.money.customer.base.extensions.addKeyValueRequest
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import kotlinx.coroutines.coroutineScope

/**
 * Extension of [EditBeneficiaryViewModel].
 *
 * buildKeyValueRequests converts the qualifying items of [selectedContacts] into a list of
 * [KeyValueRequest] items, then emits the list to the [eventChannel].
 */
suspend fun EditBeneficiaryViewModel.buildKeyValueRequests() = coroutineScope {
    val keyValueRequests = ArrayList<KeyValueRequest>()

    // Only the items kept by both filters go into the request
    InputFormUtils.filterDisplayable(InputFormUtils.filterQualifiedVisible(selectedContacts))
        .forEach { item ->
            if (item is ItemInputDetail) {
                // For an MM_NRC item, one request carries the merged ID, and the item then also
                // goes to addKeyValueRequest with its category.
                if (item.dataType == FieldType.MM_NRC.type) {
                    keyValueRequests.add(
                        KeyValueRequest(
                            key = item.key.orEmpty(),
                            value = item.mergeMyanmarNationalID(),
                            paymentType = item.paymentType,
                            category = item.category,
                        ),
                    )
                    keyValueRequests.addKeyValueRequest(item, item.category)
                } else {
                    // A null key or null valueInput becomes an empty string here.
                    keyValueRequests.add(
                        KeyValueRequest(
                            key = item.key.orEmpty(),
                            value = item.valueInput?.toString().orEmpty(),
                            paymentType = item.paymentType,
                            category = item.category,
                        ),
                    )
                }
            }
        }
    // The list is emitted once, after every item is handled, even when it is empty.
    eventChannel.emit(keyValueRequests)
}
