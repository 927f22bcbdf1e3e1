/*
 * Holds a LocalizedDatePickerDialog reference and has the spinner date picker's cancel-listener
 * type; the constructor only stores the dialog.
 */
package com.talsaria.money.customer.base.util;

import com.tsongkha.spinnerdatepicker.DatePickerDialog;

public final class DatePickerHandler implements DatePickerDialog.OnDateCancelListener {

    public final LocalizedDatePickerDialog dialog;

    public DatePickerHandler(LocalizedDatePickerDialog dialog) {
        this.dialog = dialog;
    }
}
