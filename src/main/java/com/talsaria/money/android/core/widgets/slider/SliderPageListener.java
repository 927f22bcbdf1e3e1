/*
 * Callbacks for slider page selection and for scroll progress with its pixel offset.
 */
package com.talsaria.money.android.core.widgets.slider;

public interface SliderPageListener {

    void onPageSelected(int position);

    void onScrolled(float percent, int pixel, int position);

}
