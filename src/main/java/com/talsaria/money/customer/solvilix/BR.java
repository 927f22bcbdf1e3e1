/*
 * Integer ids that data binding uses for bindable variables; _all, at 0, refers to every property
 * at once.
 */
package com.talsaria.money.customer.solvilix;

public class BR {
    public static final int _all = 0;
    public static final int inputDataProfile = 1;
    public static final int itemInputDetail = 2;
    public static final int item_data = 3;
    public static final int view_model = 4;
}
