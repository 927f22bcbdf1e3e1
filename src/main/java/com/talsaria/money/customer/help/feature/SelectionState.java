/*
 * Abstract holder of a selected position, starting at -1.
 */
package com.talsaria.money.customer.help.feature;

public abstract class SelectionState {
    public int selectedIndex = -1;
}
