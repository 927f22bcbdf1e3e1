/*
 * Click listener; on each click it reads the shared readonlyBackgrounds pair from InputViewHelper.
 */
package com.talsaria.money.customer.base.util;

import android.view.View;

import kotlin.Pair;

public final class PairClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        Pair<Integer, Integer> readonlyBackgrounds = InputViewHelper.readonlyBackgrounds;
    }
}
