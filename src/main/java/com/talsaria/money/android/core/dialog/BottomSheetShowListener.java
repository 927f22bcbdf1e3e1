/*
 * Runs when a dialog is shown and turns off shape animations on the sheet's behavior, but only if
 * the dialog is a BottomSheetDialog; other dialogs are left as they are. Any Throwable raised
 * there is caught and passed to createFailure, so nothing thrown escapes onShow.
 */
package com.talsaria.money.android.core.dialog;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.ResultKt;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        int i = BaseBottomSheetDialog.DEFAULT_VALUE;
        try {
            // This conditional cast gives null for any other dialog type, which skips the rest.
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) (dialogInterface instanceof BottomSheetDialog ? dialogInterface : null);
            if (bottomSheetDialog != null) {
                BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
                // The null check means a dialog without a behavior is skipped.
                if (behavior != null) {
                    // Stops the sheet's shape from animating as its state changes.
                    behavior.disableShapeAnimations();
                }
            }
        } catch (Throwable it) {
            ResultKt.createFailure(it);
        }
    }
}
