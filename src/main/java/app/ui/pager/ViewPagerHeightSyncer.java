/*
 * Keeps a ViewPager2's height matched to its pages while it scrolls. When scrollListener is
 * registered on the pager, each scroll looks up the page view at the scrolled position and the one
 * after it through the pager's inner RecyclerView and records both. It then moves one shared
 * global-layout listener onto them and calls syncHeight. syncHeight measures both pages at their
 * own width with unbounded height and writes a height between the two into the pager's layout
 * params. pager must be set beforehand, or every callback returns early.
 */
package app.ui.pager;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * While a [ViewPager2] scrolls, sets its height to the current page's height
 * moved towards the next page's height by the scroll offset.
 */
public final class ViewPagerHeightSyncer {

    /**
     * Pager whose height is changed. While it is null, both syncHeight and the scroll callback do
     * nothing.
     */
    @Nullable
    public ViewPager2 pager;

    /**
     * Page view at the scrolled position, replaced on each scroll that finds one.
     */
    @Nullable
    public View currentView;

    /**
     * Page view after it. It is null when position + 1 has no laid-out view, as on the last page.
     */
    @Nullable
    public View nextView;

    /**
     * Created on the first scroll and then reused. On later scrolls it is first removed from the
     * newly found views and then added back, so no view holds it twice.
     */
    @Nullable
    public HeightSyncListener layoutListener;

    /**
     * One callback bound to this syncer. The height follows scrolling only once it is registered
     * on the pager.
     */
    @NotNull
    public final PageScrollListener scrollListener = new PageScrollListener(this);

    /**
     * Measures each page at its laid-out width with unspecified height to get its natural height,
     * then moves from current's height towards next's by positionOffset. Example: current 400px,
     * next 600px, offset 0.25 gives 400 + (int)(200 * 0.25) = 450. A null next keeps current's
     * height.
     */
    public final void syncHeight(View current, View next, float positionOffset) {
        if (current == null) {
            return;
        }
        ViewPager2 vp = pager;
        if (vp == null) {
            return;
        }
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(current.getWidth(), View.MeasureSpec.EXACTLY);
        // Size 0 with UNSPECIFIED lets the page report its full content height instead of being
        // capped by the pager.
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        current.measure(widthMeasureSpec, heightMeasureSpec);
        int currentHeight = current.getMeasuredHeight();
        ViewGroup.LayoutParams lp = vp.getLayoutParams();
        if (next != null) {
            int nextWidthSpec = View.MeasureSpec.makeMeasureSpec(next.getWidth(), View.MeasureSpec.EXACTLY);
            int nextHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            next.measure(nextWidthSpec, nextHeightSpec);
            int nextHeight = next.getMeasuredHeight();
            // The cast truncates towards zero, so shrinking from 600 to 400 at offset 0.25 gives
            // 600 + (int)(-50) = 550.
            currentHeight += (int) ((nextHeight - currentHeight) * positionOffset);
        }
        // Setting the layout params asks the pager to lay out again, which calls the layout
        // listener back, so they are set only when the height changes.
        if (lp.height != currentHeight) {
            lp.height = currentHeight;
            vp.setLayoutParams(lp);
        }
        vp.invalidate();
    }

    /**
     * Page-change callback that turns scroll events into syncHeight calls. It holds its syncer
     * explicitly.
     */
    public static final class PageScrollListener extends ViewPager2.OnPageChangeCallback {

        public final ViewPagerHeightSyncer syncer;

        public PageScrollListener(ViewPagerHeightSyncer syncer) {
            this.syncer = syncer;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            ViewPagerHeightSyncer owner = this.syncer;

            ViewPager2 vp = owner.pager;
            RecyclerView recyclerView = null;
            // Only a RecyclerView as the pager's first child, with a LinearLayoutManager, lets the
            // callback go on. Anything else ends it.
            View child = vp != null ? vp.getChildAt(0) : null;
            if (child instanceof RecyclerView) {
                recyclerView = (RecyclerView) child;
            }

            RecyclerView.LayoutManager lm = recyclerView != null ? recyclerView.getLayoutManager() : null;
            LinearLayoutManager linearLayoutManager = lm instanceof LinearLayoutManager ? (LinearLayoutManager) lm : null;
            if (linearLayoutManager == null) {
                return;
            }
            // A position whose view is not laid out yet stops here, leaving the stored views and
            // the height unchanged.
            View view = linearLayoutManager.findViewByPosition(position);
            if (view == null) {
                return;
            }

            owner.currentView = view;
            owner.nextView = linearLayoutManager.findViewByPosition(position + 1);

            if (owner.layoutListener != null) {
                if (owner.currentView != null) {
                    ViewTreeObserver vto = owner.currentView.getViewTreeObserver();
                    if (vto != null) {
                        vto.removeOnGlobalLayoutListener(owner.layoutListener);
                    }
                }
                if (owner.nextView != null) {
                    ViewTreeObserver vto = owner.nextView.getViewTreeObserver();
                    if (vto != null) {
                        vto.removeOnGlobalLayoutListener(owner.layoutListener);
                    }
                }
            } else {
                // Built with this first scroll's offset and kept for all later scrolls.
                owner.layoutListener = new HeightSyncListener(owner, positionOffset);
            }

            if (owner.currentView != null) {
                ViewTreeObserver vto = owner.currentView.getViewTreeObserver();
                if (vto != null) {
                    vto.addOnGlobalLayoutListener(owner.layoutListener);
                }
            }
            if (owner.nextView != null) {
                ViewTreeObserver vto = owner.nextView.getViewTreeObserver();
                if (vto != null) {
                    vto.addOnGlobalLayoutListener(owner.layoutListener);
                }
            }

            // Runs after the listener is attached, using this scroll's live offset.
            owner.syncHeight(owner.currentView, owner.nextView, positionOffset);
        }
    }
}
