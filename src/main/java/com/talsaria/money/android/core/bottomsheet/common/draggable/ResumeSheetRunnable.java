package com.talsaria.money.android.core.bottomsheet.common.draggable;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

// Resets the sheet's adapter and starts ApplyFullScreenItemsCoroutine once the sheet is resumed.
public final class ResumeSheetRunnable implements Runnable {

    /**
     * Parent sheet class object.
     */
    @NonNull
    public final CommonDraggableBottomSheet sheet;

    /**
     * @param bottomSheet Working sheet parent object.
     */
    public ResumeSheetRunnable(@NonNull CommonDraggableBottomSheet bottomSheet) {
        sheet = bottomSheet;
    }

    @Override
    public void run() {
        // The adapter goes off at once, even if the sheet is not yet resumed.
        sheet.getCommonDraggableAdapter().setItemsEnabled(false);

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(sheet);
        // The coroutine waits while the sheet is below RESUMED and is cancelled on destroy.
        scope.launchWhenResumed((coroutineScope, continuation) -> { ApplyFullScreenItemsCoroutineKt.applyFullScreenItems(sheet); return kotlin.Unit.INSTANCE; });
    }
}
