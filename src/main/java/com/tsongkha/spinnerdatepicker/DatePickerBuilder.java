/*
 * Collects settings for a spinner date picker dialog in public fields that start with defaults:
 * spinners shown, theme 0, a default date and a minimum and maximum date.
 */
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

import java.util.GregorianCalendar;

public class DatePickerBuilder {

    public Context context;
    public boolean spinnersShown = true;
    public int theme = 0;

    /**
     * GregorianCalendar months are zero-based, so month 0 in these three defaults is the first
     * month of the year.
     */
    public GregorianCalendar defaultDate = new GregorianCalendar(1980, 0, 1);
    public GregorianCalendar minDate = new GregorianCalendar(1900, 0, 1);
    public GregorianCalendar maxDate = new GregorianCalendar(2100, 0, 1);
    public DatePickerDialog.DateSetListener dateSetListener;
    public DatePickerDialog.DateChangeListener dateChangeListener;

    public DatePickerBuilder setDefaultDate(int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based. A lenient GregorianCalendar rolls over out-of-range values,
        // so month 12 becomes the first month of the following year. The method returns this so
        // that calls can be chained.
        defaultDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        return this;
    }

}
