/*
 * Global-layout listener that, on each layout pass, asks the syncer to sync height between two
 * views at the offset captured at construction.
 */
package app.ui.pager;

import android.view.ViewTreeObserver;

public final class HeightSyncListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ViewPagerHeightSyncer syncer;

    public final float positionOffset;

    public HeightSyncListener(ViewPagerHeightSyncer syncer, float positionOffset) {
        this.syncer = syncer;
        this.positionOffset = positionOffset;
    }

    @Override
    public void onGlobalLayout() {
        // The current and next views are read from the syncer when the callback fires, not when
        // the listener is built.
        syncer.syncHeight(syncer.currentView, syncer.nextView, positionOffset);
    }
}
