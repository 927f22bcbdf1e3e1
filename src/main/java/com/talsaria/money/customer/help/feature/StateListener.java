/*
 * Callback that receives a non-null SelectionState through its single method.
 */
package com.talsaria.money.customer.help.feature;

import org.jetbrains.annotations.NotNull;

public interface StateListener {
    void onStateChanged(@NotNull SelectionState selectionState);
}
