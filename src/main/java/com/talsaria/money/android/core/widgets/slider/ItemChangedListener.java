/*
 * Single-method callback that receives the RecyclerView whose item changed.
 */
package com.talsaria.money.android.core.widgets.slider;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public interface ItemChangedListener {

    void onItemChanged(@NotNull RecyclerView recyclerView);

}
