package com.talsaria.money.customer.base.util;

/**
 * Keeps the dialog it was built with and adds no methods.
 */
public final class DatePickerHandler implements com.tsongkha.spinnerdatepicker.a_2.a_3 {

    public final LocalizedDatePickerDialog dialog;

    public DatePickerHandler(LocalizedDatePickerDialog dialog) {
        this.dialog = dialog;
    }
}
