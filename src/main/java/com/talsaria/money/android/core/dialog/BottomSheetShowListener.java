package com.talsaria.money.android.core.dialog;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import cq.k_2;
import cq.q_2;

/**
 * When a bottom sheet dialog shows, this turns off the shape animations on its behavior.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        int i = BaseBottomSheetDialog.DEFAULT_VALUE;
        try {
            // Any other kind of dialog yields null, and the listener then does nothing.
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) (dialogInterface instanceof BottomSheetDialog ? dialogInterface : null);
            if (bottomSheetDialog != null) {
                BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
                if (behavior != null) {
                    behavior.disableShapeAnimations();
                    cq.j.constructor_impl(q_2.a);
                } else {
                    cq.j.constructor_impl(null);
                }
            } else {
                cq.j.constructor_impl(null);
            }
        } catch (Throwable it) {
            cq.j.constructor_impl(k_2.a(it));
        }
    }
}
