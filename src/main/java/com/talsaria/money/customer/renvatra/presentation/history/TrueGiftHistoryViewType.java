/*
 * Three row kinds for gift history: an item, a loading row, and an end-of-list row.
 */
package com.talsaria.money.customer.renvatra.presentation.history;

public enum TrueGiftHistoryViewType {
    ITEM, LOADING, NO_MORE_TRANSACTIONS;
}
