/*
 * Orders BoundDeviceResponse items by last-updated timestamp, newest first, because it passes the
 * second item's timestamp to compareValues before the first's. That call ranks null lowest, so
 * null timestamps sort last.
 */
package com.talsaria.money.customer.auth.presentation.loginpin;

import com.talsaria.money.customer.constant.model.response.BoundDeviceResponse;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class BoundDeviceComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Newest first: compares the second element's timestamp against the first's
        return ComparisonsKt.compareValues(((BoundDeviceResponse)second).getLastUpdatedTimestamp(),
                ((BoundDeviceResponse)first).getLastUpdatedTimestamp());
    }
}
