/*
 * Binds one sheet and one view so their work can be posted as a plain Runnable; the adapter's
 * items are disabled at once, while showView waits for the resumed state.
 */
package com.talsaria.money.android.core.bottomsheet.common.draggable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

// Resets the sheet's adapter and starts ShowViewCoroutine once the sheet is resumed.
public final class ResumeViewRunnable implements Runnable {

    /**
     * Parent sheet class object.
     */
    @NonNull
    public final CommonDraggableBottomSheet sheet;

    /**
     * Working view.
     */
    @NonNull
    public final View view;

    public ResumeViewRunnable(@NonNull CommonDraggableBottomSheet bottomSheet, @NonNull View workingView) {
        sheet = bottomSheet;
        view = workingView;
    }

    @Override
    public void run() {
        sheet.getCommonDraggableAdapter().setItemsEnabled(false);

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(sheet);
        // The lifecycle scope is cancelled when the sheet is destroyed, so if the sheet never
        // reaches the resumed state again, showView never runs.
        scope.launchWhenResumed((coroutineScope, continuation) -> { ShowViewCoroutineKt.showView(sheet, view); return kotlin.Unit.INSTANCE; });
    }
}
