/*
 * Marks which of two load detail kinds applies: promos or amount.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails;

public enum LoadDetailsType {
    PROMOS,
    AMOUNT,
}
