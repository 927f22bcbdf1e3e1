package com.tsongkha.spinnerdatepicker;

/**
 * Marker interface.
 */
public interface DatePickerMarker {
}
