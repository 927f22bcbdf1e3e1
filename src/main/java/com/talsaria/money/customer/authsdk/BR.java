/*
 * Maps each bindable variable name to a fixed integer id, with _all at zero; data binding uses
 * these ids to say which variable changed.
 */
package com.talsaria.money.customer.authsdk;

public class BR {
    public static final int _all = 0;
    public static final int handlers = 1;
    public static final int inputDataProfile = 2;
    public static final int isCanBack = 3;
    public static final int itemInputDetail = 4;
    public static final int item_data = 5;
    public static final int model = 6;
    public static final int view_model = 7;
}
