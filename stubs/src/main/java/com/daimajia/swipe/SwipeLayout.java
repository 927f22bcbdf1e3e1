// Stand-in for AndroidSwipeLayout (com.daimajia.swipe:library, not served): the last child is the surface, the
// others lie under it at an edge (addDrag, or by layout_gravity: left/start = Left, else Right); dragging the surface
// sideways uncovers them, and on release it settles open or closed.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Slides the last child sideways by translationX to uncover the views under it, using a 200 ms
 * view animation instead of ViewDragHelper. Unlike the library's SwipeLayout, it has no Top or
 * Bottom edges, reads no XML attributes, and decides on release by position alone, ignoring fling
 * speed.
 */
public class SwipeLayout extends FrameLayout {

    public enum DragEdge {
        /**
         * Only two edges here, while the library's DragEdge also has Top and Bottom.
         */
        Left, Right
    }

    public enum Status {
        Middle, Open, Close
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    public interface OnLayout {
        void onLayout(SwipeLayout layout);
    }

    private final Map<DragEdge, View> dragEdges = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final List<OnLayout> onLayoutListeners = new ArrayList<>();
    private final int touchSlop;
    private DragEdge currentEdge;
    private boolean swipeEnabled = true;
    private boolean clickToClose;
    private boolean opened;
    private boolean dragging;
    private boolean settling;
    private boolean tapToClose;
    private float downX;
    private float downY;
    private float startOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addDrag(DragEdge dragEdge, View child) {
        dragEdges.put(dragEdge, child);
        currentEdge = dragEdge;
        requestLayout();
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        swipeListeners.remove(listener);
    }

    public void addOnLayoutListener(OnLayout listener) {
        onLayoutListeners.add(listener);
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public boolean isClickToClose() {
        return clickToClose;
    }

    public void setClickToClose(boolean clickToClose) {
        this.clickToClose = clickToClose;
    }

    public Status getOpenStatus() {
        View surface = getSurfaceView();
        if (surface == null || surface.getTranslationX() == 0f) {
            return Status.Close;
        }
        return Math.abs(surface.getTranslationX()) >= distance() ? Status.Open : Status.Middle;
    }

    public void open() {
        open(true, true);
    }

    public void open(boolean smooth, boolean notify) {
        inferEdges();
        View surface = getSurfaceView();
        opened = true;
        if (surface == null || currentEdge == null) {
            return;
        }
        boolean change = notify && getOpenStatus() != Status.Open;
        if (change) {
            for (SwipeListener l : new ArrayList<>(swipeListeners)) {
                l.onStartOpen(this);
            }
        }
        moveTo(surface, openOffset(), smooth, change ? () -> {
            for (SwipeListener l : new ArrayList<>(swipeListeners)) {
                l.onOpen(this);
            }
        } : null);
    }

    public void close() {
        close(true, true);
    }

    public void close(boolean smooth, boolean notify) {
        View surface = getSurfaceView();
        opened = false;
        if (surface == null) {
            return;
        }
        boolean change = notify && getOpenStatus() != Status.Close;
        if (change) {
            for (SwipeListener l : new ArrayList<>(swipeListeners)) {
                l.onStartClose(this);
            }
        }
        moveTo(surface, 0f, smooth, change ? () -> {
            for (SwipeListener l : new ArrayList<>(swipeListeners)) {
                l.onClose(this);
            }
        } : null);
    }

    private void moveTo(View surface, float offset, boolean smooth, Runnable end) {
        surface.animate().cancel();
        if (smooth && isLaidOut()) {
            settling = true;
            surface.animate().translationX(offset).setDuration(200).withEndAction(() -> {
                settling = false;
                if (end != null) {
                    end.run();
                }
            });
        } else {
            settling = false;
            surface.setTranslationX(offset);
            if (end != null) {
                end.run();
            }
        }
    }

    private View getSurfaceView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private float distance() {
        View bottom = currentEdge == null ? null : dragEdges.get(currentEdge);
        return bottom == null ? 0f : bottom.getMeasuredWidth();
    }

    private float openOffset() {
        return currentEdge == DragEdge.Left ? distance() : -distance();
    }

    private void inferEdges() {
        if (dragEdges.isEmpty()) {
            for (int i = 0; i < getChildCount() - 1; i++) {
                View child = getChildAt(i);
                int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
                boolean left = gravity != LayoutParams.UNSPECIFIED_GRAVITY
                        && (Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
                        & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
                DragEdge edge = left ? DragEdge.Left : DragEdge.Right;
                if (!dragEdges.containsKey(edge)) {
                    dragEdges.put(edge, child);
                }
            }
        }
        if (currentEdge == null && !dragEdges.isEmpty()) {
            currentEdge = dragEdges.keySet().iterator().next();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        inferEdges();
        for (Map.Entry<DragEdge, View> entry : dragEdges.entrySet()) {
            View child = entry.getValue();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int x = entry.getKey() == DragEdge.Left ? getPaddingLeft() : getWidth() - getPaddingRight() - w;
            child.layout(x, getPaddingTop(), x + w, getPaddingTop() + h);
        }
        View surface = getSurfaceView();
        if (surface != null && !dragging && !settling) {
            surface.setTranslationX(opened ? openOffset() : 0f);
        }
        for (OnLayout l : new ArrayList<>(onLayoutListeners)) {
            l.onLayout(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                tapToClose = clickToClose && getOpenStatus() == Status.Open && onSurface(ev.getX());
                return tapToClose;
            case MotionEvent.ACTION_MOVE:
                return startDragIfSwiping(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = getSurfaceView();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfSwiping(ev);
                if (dragging && surface != null) {
                    float dist = distance();
                    float offset = startOffset + ev.getX() - downX;
                    offset = currentEdge == DragEdge.Left ? Math.max(0f, Math.min(offset, dist))
                            : Math.max(-dist, Math.min(offset, 0f));
                    surface.setTranslationX(offset);
                    for (SwipeListener l : new ArrayList<>(swipeListeners)) {
                        l.onUpdate(this, surface.getLeft() + (int) offset, surface.getTop());
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && surface != null) {
                    dragging = false;
                    for (SwipeListener l : new ArrayList<>(swipeListeners)) {
                        // Always passes zero velocities, whereas the library passes the real
                        // release velocity from its drag helper.
                        l.onHandRelease(this, 0f, 0f);
                    }
                    // Opens only past half the under-view's width; a fast fling that covers less
                    // still closes, unlike the library, which also weighs velocity.
                    boolean toOpen = Math.abs(surface.getTranslationX()) > distance() / 2f;
                    opened = toOpen;
                    moveTo(surface, toOpen ? openOffset() : 0f, true, () -> {
                        for (SwipeListener l : new ArrayList<>(swipeListeners)) {
                            if (toOpen) {
                                l.onOpen(this);
                            } else {
                                l.onClose(this);
                            }
                        }
                    });
                } else if (tapToClose && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    close();
                }
                tapToClose = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean onSurface(float x) {
        View surface = getSurfaceView();
        if (surface == null) {
            return false;
        }
        float left = surface.getLeft() + surface.getTranslationX();
        return x >= left && x <= left + surface.getWidth();
    }

    private boolean startDragIfSwiping(MotionEvent ev) {
        if (dragging) {
            return true;
        }
        inferEdges();
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        View surface = getSurfaceView();
        if (!swipeEnabled || surface == null || currentEdge == null
                || Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)) {
            return false;
        }
        dragging = true;
        tapToClose = false;
        downX = ev.getX();
        startOffset = surface.getTranslationX();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean wasClosed = getOpenStatus() == Status.Close;
        for (SwipeListener l : new ArrayList<>(swipeListeners)) {
            if (wasClosed) {
                l.onStartOpen(this);
            } else {
                l.onStartClose(this);
            }
        }
        return true;
    }
}
