/*
 * Gson type token that keeps the full generic type of a list of search labels, so Gson can read or
 * write such a list with its element type intact.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist;

import com.talsaria.money.android.core.bottomsheet.common.draggable.SearchValueLabel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SearchValueLabelListType extends TypeToken<List<? extends SearchValueLabel>> {}
