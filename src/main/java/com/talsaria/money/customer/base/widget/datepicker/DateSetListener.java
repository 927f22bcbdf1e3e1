/*
 * Callback that receives a chosen date as separate year, month and day-of-month integers.
 */
package com.talsaria.money.customer.base.widget.datepicker;

public interface DateSetListener {
    void onDateSet(int year, int month, int dayOfMonth);
}
