/*
 * Orders WidgetResponse objects by ascending priority. Kotlin's compareValues places a null
 * priority before any non-null one, and other element types throw ClassCastException.
 */
package com.talsaria.money.customer.home.presentation.home;

import com.talsaria.money.customer.constant.model.response.WidgetResponse;

import java.util.Comparator;

public final class WidgetPriorityComparator<T> implements Comparator {
    @Override
    public final int compare(final Object first, final Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((WidgetResponse)first).getPriority(), ((WidgetResponse)second).getPriority());
    }
}
