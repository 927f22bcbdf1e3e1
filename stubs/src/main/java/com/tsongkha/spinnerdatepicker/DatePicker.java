// Stand-in for SpinnerDatePicker (com.tsongkha.spinnerdatepicker, not served): day, month and year spinners kept
// within a min and max date.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

public class DatePicker extends LinearLayout {

    private final NumberPicker dayPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;
    private final Calendar current = Calendar.getInstance();
    private Calendar minDate;
    private Calendar maxDate;
    private DatePickerDialog.DateChangeListener listener;

    public DatePicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The spinners always go day, month, year here, while the library orders them by the
        // locale's date format.
        dayPicker = addPicker(context);
        monthPicker = addPicker(context);
        yearPicker = addPicker(context);
    }

    private NumberPicker addPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> onSpinnerChanged());
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    void init(Calendar defaultDate, Calendar minDate, Calendar maxDate, DatePickerDialog.DateChangeListener listener) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.listener = listener;
        setDate(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return current.get(Calendar.YEAR);
    }

    public int getMonth() {
        return current.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return current.get(Calendar.DAY_OF_MONTH);
    }

    private void onSpinnerChanged() {
        setDate(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
        if (listener != null) {
            listener.onDateChanged(this, getYear(), getMonth(), getDayOfMonth());
        }
    }

    private void setDate(int year, int month, int day) {
        current.clear();
        current.set(year, month, 1);
        current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (current.before(minDate)) {
            current.setTimeInMillis(minDate.getTimeInMillis());
        } else if (current.after(maxDate)) {
            current.setTimeInMillis(maxDate.getTimeInMillis());
        }
        int y = getYear();
        int m = getMonth();
        boolean minYear = y == minDate.get(Calendar.YEAR);
        boolean maxYear = y == maxDate.get(Calendar.YEAR);
        boolean minMonth = minYear && m == minDate.get(Calendar.MONTH);
        boolean maxMonth = maxYear && m == maxDate.get(Calendar.MONTH);
        setRange(yearPicker, minDate.get(Calendar.YEAR), maxDate.get(Calendar.YEAR), null, y);
        int firstMonth = minYear ? minDate.get(Calendar.MONTH) : 0;
        int lastMonth = maxYear ? maxDate.get(Calendar.MONTH) : 11;
        String[] months = DateFormatSymbols.getInstance().getShortMonths();
        setRange(monthPicker, firstMonth, lastMonth, Arrays.copyOfRange(months, firstMonth, lastMonth + 1), m);
        setRange(dayPicker, minMonth ? minDate.get(Calendar.DAY_OF_MONTH) : 1,
                maxMonth ? maxDate.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH),
                null, getDayOfMonth());
    }

    private static void setRange(NumberPicker picker, int min, int max, String[] labels, int value) {
        picker.setDisplayedValues(null);
        if (min > picker.getMaxValue()) {
            picker.setMaxValue(max);
            picker.setMinValue(min);
        } else {
            picker.setMinValue(min);
            picker.setMaxValue(max);
        }
        picker.setDisplayedValues(labels);
        picker.setValue(value);
    }
}
