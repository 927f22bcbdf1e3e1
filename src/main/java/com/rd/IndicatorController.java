/*
 * Holds an indicator's state in a ContextHolder and tells an optional listener when its value is
 * set. The constructor makes sure the holder's CameraOptions exist before it builds the
 * AnimationController with those options and this controller. The animator and getStyleData
 * therefore share one options object, unless styleData is replaced later.
 */
package com.rd;

import androidx.annotation.Nullable;

import adapter.GiftAdapter;
import animation.AnimationController;
import app.holder.ContextHolder;
import app.camera.options.CameraOptions;
import value.IndicatorValue;

public final class IndicatorController implements GiftAdapter.ClickedItem {

    public final AnimationController animator;

    public final IndicatorListener listener;
    public final ContextHolder model;

    public IndicatorController(@Nullable final IndicatorListener listener) {
        this.listener = listener;

        model = new ContextHolder();
        // style data is created lazily on first use
        if (model.styleData == null) {
            model.styleData = new CameraOptions();
        }
        // Built after styleData is set, so the animator never receives null options.
        animator = new AnimationController(model.styleData, this);
    }

    public final CameraOptions getStyleData() {
        // If styleData was cleared after construction, a new object is made here, and it is not
        // the one the animator holds.
        if (model.styleData == null) {
            model.styleData = new CameraOptions();
        }
        return model.styleData;
    }

    public final void setData(@Nullable final IndicatorValue data) {
        model.indicatorData.value = (data);
        // The value is stored even when listener is null; in that case no update is signalled.
        if (listener != null)
        listener.onIndicatorUpdated();
    }


    public interface IndicatorListener {

        void onIndicatorUpdated();
    }
}
