/*
 * Base RecyclerView adapter for a slider that keeps its own item list. It reports an item count
 * that depends on the mode: the real list size in SLIDE_BANNER mode, or the stored carouselCount
 * in CAROUSEL mode, which is the default.
 */
package com.talsaria.money.android.core.widgets.slider;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class SliderAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NotNull
    public final ArrayList items = new ArrayList();

    public enum SliderMode {
        SLIDE_BANNER,
        CAROUSEL,
    }

    @NotNull
    public SliderMode mode = SliderMode.CAROUSEL;

    public int carouselCount;

    public SliderAdapter() {
        items.size();
    }

    /**
     * Replaces the list with at most the first repeat entries of newItems. carouselCount becomes
     * three times repeat when repeat exceeds 1, e.g. repeat 4 gives 12; otherwise it is repeat
     * itself.
     */
    public final void setItems(int repeat, @NotNull List<? extends T> newItems) {
        items.clear();
        items.addAll(
                CollectionsKt.take(newItems, repeat)
        );
        this.carouselCount = repeat > 1 ? repeat * 3 : repeat;
    }

    @Override
    public final int getItemCount() {
        return mode == SliderMode.SLIDE_BANNER ? getItemsSize() : carouselCount;
    }

    public final int getItemsSize() {
        return items.size();
    }

}
