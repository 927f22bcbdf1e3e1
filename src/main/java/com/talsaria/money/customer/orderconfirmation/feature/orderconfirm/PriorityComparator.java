/*
 * Orders OrderDetailExtraField items by ascending getPriority using Kotlin's compareValues, which
 * sorts a null priority before any non-null one. Elements of any other type fail the cast with
 * ClassCastException.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm;

import com.talsaria.money.customer.constant.model.OrderDetailExtraField;

import java.util.Comparator;

public final class PriorityComparator<T> implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((OrderDetailExtraField) o1).getPriority(), ((OrderDetailExtraField) o2).getPriority());
    }

}
