package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm;

import com.talsaria.money.customer.constant.model.OrderDetailExtraField;

import java.util.Comparator;

/**
 * Elements must be OrderDetailExtraField; any other type fails the cast.
 */
public final class PriorityComparator<T> implements Comparator {

    @Override
    public final int compare(Object t10, Object t11) {
        // The result depends only on the two getPriority values.
        return kotlin.comparisons.ComparisonsKt.compareValues(((OrderDetailExtraField) t10).getPriority(), ((OrderDetailExtraField) t11).getPriority());
    }

}
