/*
 * Gson TypeToken subclass that captures the generic type CircularArray<RecentInputProfile>, so
 * Gson can handle that parameterized type despite erasure.
 */
package com.talsaria.money.customer.base.util;

import androidx.collection.CircularArray;

import com.talsaria.money.customer.constant.model.RecentInputProfile;
import com.google.gson.reflect.TypeToken;

public final class RecentInputProfileQueue extends TypeToken<CircularArray<RecentInputProfile>> {
}
