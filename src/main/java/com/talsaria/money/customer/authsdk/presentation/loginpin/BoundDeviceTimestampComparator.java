/*
 * Sorts BoundDeviceResponse items by timestamp; passing any element of another type fails the
 * cast.
 */
package com.talsaria.money.customer.authsdk.presentation.loginpin;

import com.talsaria.money.customer.constant.model.response.BoundDeviceResponse;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders bound devices by last updated timestamp, newest first.
public final class BoundDeviceTimestampComparator<T> implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    // The arguments are swapped, so a timestamp of 200 sorts before 100; a null timestamp compares
    // as smallest and so sorts last.
    return ComparisonsKt.compareValues(((BoundDeviceResponse) second).getLastUpdatedTimestamp(), ((BoundDeviceResponse) first).getLastUpdatedTimestamp());
  }
}
