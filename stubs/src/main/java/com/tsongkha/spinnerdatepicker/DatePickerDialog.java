// Stand-in for SpinnerDatePicker (com.tsongkha.spinnerdatepicker, not served): a dialog with the spinner DatePicker
// that hands the chosen date to its DateSetListener on OK.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Calendar;

public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    private final DatePicker datePicker;
    private final DateSetListener callBack;

    public DatePickerDialog(Context context, int theme, DateSetListener callBack,
            DateChangeListener onDateChangedListener, Calendar defaultDate, Calendar minDate, Calendar maxDate,
            boolean spinnersShown) {
        super(context, theme);
        this.callBack = callBack;
        datePicker = new DatePicker(getContext());
        datePicker.init(defaultDate, minDate, maxDate, onDateChangedListener);
        setView(datePicker);
        setButton(BUTTON_POSITIVE, getContext().getText(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, getContext().getText(android.R.string.cancel), (DialogInterface.OnClickListener) null);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && callBack != null) {
            datePicker.clearFocus();
            callBack.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
    }

    public interface DateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    public interface OnDateSetListener extends DateSetListener {
    }

    public interface DateChangeListener {
        void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    public interface OnDateCancelListener {
    }
}
