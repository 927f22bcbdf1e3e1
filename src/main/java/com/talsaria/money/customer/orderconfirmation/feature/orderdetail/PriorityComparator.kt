/*
 * Orders extra fields by ascending priority; for priorities 3 and 1 the result is positive, so 1
 * sorts first.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import com.talsaria.money.customer.constant.model.OrderDetailExtraField
import java.util.Comparator

class PriorityComparator : Comparator<OrderDetailExtraField> {

    override fun compare(o1: OrderDetailExtraField, o2: OrderDetailExtraField): Int {
        return compareValues(
            o1.priority,
            o2.priority
        )
    }
}
