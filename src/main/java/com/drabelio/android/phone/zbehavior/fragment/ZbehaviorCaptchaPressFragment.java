/*
 * Runs a press-and-hold captcha in which a touch, or a hover from touch exploration, that starts
 * below the title bar is recorded as MotionData until it ends or the hold time is reached.
 * dealTouchDown starts a handler loop that ticks every 125 ms, vibrating and finally beeping and
 * closing the gesture itself once the hold time has passed, while dealTouchUp stops that loop and
 * measures the hold. endMotion then either announces a tip for a short hold or appends the
 * recorded points, adds a closing up or hover-exit point if one is missing, and hands over to the
 * base class. onStart must run before the first press because it builds the handler that
 * dealTouchDown uses.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.os.Message;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.drabelio.android.phone.zbehavior.R2;
import com.drabelio.android.phone.zbehavior.data.MotionData;
import com.drabelio.android.phone.zbehavior.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class ZbehaviorCaptchaPressFragment extends ZbehaviorBaseCaptchaFragment {

    private final int VIBRATE_TIME = 125;
    /**
     * Tick counter for the handler loop, reset to 0 on each accepted press.
     */
    int mBeginIndex = 0;
    /**
     * Required hold time in ms, replaced in onStart by the module's stop time, or by 1000 if that
     * lookup throws.
     */
    int mPressTime = 1000;
    /**
     * Set once the handler loop has closed the gesture itself, which stops the loop from
     * rescheduling.
     */
    boolean isFoundCondition = false;

    long mStartPressTime = 0L;
    long mTotalPressTime = 0L;
    /**
     * Own copy of the latest traced event, kept so endMotion can build a closing point from it,
     * and recycled when replaced.
     */
    MotionEvent mLastEvent;
    /**
     * True between an accepted down or hover-enter and its end; only then are events traced and
     * does dealTouchUp act.
     */
    boolean mIsInAirProcess = false;

    private SafeHandler mHandler;

    /**
     * Copies the action, the time and, for each pointer in order, its x/y pair, size and pressure
     * (size and pressure passed through DataUtils.formatFloat) into a new MotionData.
     */
    private MotionData convertToMotionData(MotionEvent event) {
        int action = event.getActionMasked();
        int pointerCount = event.getPointerCount();
        MotionData data = new MotionData();
        data.setEventTime(event.getEventTime());
        data.setAction(action);

        for (int i = 0; i < pointerCount; i++) {
            List<Float> _coordinate = new ArrayList<Float>();
            _coordinate.add(event.getX(i));
            _coordinate.add(event.getY(i));
            data.getCoordinate().add(_coordinate);
            data.getSize().add(DataUtils.formatFloat(event.getSize(i)));
            data.getPressure().add(DataUtils.formatFloat(event.getPressure(i)));

            List<List<Float>> historyCoordinate = new ArrayList<List<Float>>();
            List<Float> historyPressure = new ArrayList<Float>();
            List<Float> historySize = new ArrayList<Float>();
            List<Long> historyEventtime = new ArrayList<Long>();
            for (int index = 0; index < event.getHistorySize(); index++) {
                List<Float> _historyCoordinate = new ArrayList<Float>();
                _historyCoordinate.add(event.getHistoricalX(i, index));
                _historyCoordinate.add(event.getHistoricalY(i, index));
                historyCoordinate.add(_historyCoordinate);
                historyPressure.add(event.getHistoricalPressure(i, index));
                historySize.add(event.getHistoricalSize(i, index));
                historyEventtime.add(event.getHistoricalEventTime(index));
            }
        }

        return data;
    }

    private void dealTouchDown(MotionEvent event) {
        mTraceView.setContentDescription(null);

        // Only a press whose first pointer lies below the title bar height starts a recording;
        // other presses leave all state unchanged.
        if (event.getY(0) > mTitleHeight) {
            mBeginIndex = 0;
            isFoundCondition = false;
            mStartPressTime = System.currentTimeMillis();
            // Starts the tick loop at once with message 1, the only message code the handler
            // reschedules.
            mHandler.sendEmptyMessage(1);
            mIsInAirProcess = true;
            startMotion();
        }
    }

    private void dealTouchUp() {
        if (mIsInAirProcess) {
            // Cancels the pending tick so no further vibration or automatic finish fires after
            // release.
            mHandler.removeCallbacksAndMessages(null);
            // Hold duration is wall-clock time since the press, and endMotion compares it with
            // mPressTime.
            mTotalPressTime = System.currentTimeMillis() - mStartPressTime;
            endMotion();
            mIsInAirProcess = false;
            isFoundCondition = false;
        }
    }

    private void traceEvent(MotionEvent event) {
        if (mLastEvent != null) {
            mLastEvent.recycle();
        }
        // MotionEvent.obtain makes a separate copy, so the stored event stays usable after
        // dispatch returns.
        mLastEvent = MotionEvent.obtain(event);
        MotionData data = convertToMotionData(event);
        mMotionData.add(data);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Hover enter acts as a touch down; because it also reaches the default branch below, it
        // is traced as the first point once accepted.
        if (action == MotionEvent.ACTION_HOVER_ENTER) {
            dealTouchDown(event);
        }

        switch (action) {
            case MotionEvent.ACTION_HOVER_EXIT:
                dealTouchUp();
                break;
            default:
                if (mIsInAirProcess) {
                    traceEvent(event);
                }
                break;
        }

        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // The down event also falls into the default branch, so it is traced as the first point
        // once dealTouchDown accepts it.
        if (action == MotionEvent.ACTION_DOWN) {
            dealTouchDown(event);
        }
        switch (action) {
            // Up and cancel end the press without being traced, which is why endMotion may have to
            // add a closing point.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                dealTouchUp();
                break;
            default:
                if (mIsInAirProcess) {
                    traceEvent(event);
                }
                break;
        }
        return true;
    }

    @Override
    public void endMotion() {
        // Also reached from the tick loop, where mTotalPressTime is at or above mPressTime, so
        // only an early release gets the tip.
        if (mTotalPressTime < mPressTime) {
            final String string = extractTipMessage();
            mTraceView.setContentDescription(string);
            mTraceView.announceForAccessibility(string);
        } else {
            // Appends this gesture's points to the collected list, which handleFailRetry empties.
            mCollectMotionData.addAll(mMotionData);

            MotionEvent lastEvent = mLastEvent;
            try {
                if (mCollectMotionData.size() > 0) {
                    MotionData actionData = mCollectMotionData.get(mCollectMotionData.size() - 1);

                    if (actionData != null) {
                        if (isAccessibilityEnabled()) {
                            //about voice-assist: add ACTION_HOVER_EXIT as end of touch exploration
                            if (actionData.getAction() != MotionEvent.ACTION_HOVER_EXIT) {
                                if (lastEvent != null) {
                                    MotionData data = convertToMotionData(lastEvent);
                                    data.setAction(MotionEvent.ACTION_HOVER_EXIT);
                                    // Closing time is the first point's time plus hold time plus
                                    // one tick, for example 5000 + 1000 + 125 = 6125 ms, raised to
                                    // the last recorded time if that is later so that times never
                                    // go backwards.
                                    data.setEventTime(mCollectMotionData.get(0).getEventTime() + mPressTime + VIBRATE_TIME);
                                    if (data.getEventTime() < actionData.getEventTime()) {
                                        data.setEventTime(actionData.getEventTime());
                                    }
                                    mCollectMotionData.add(data);
                                }
                            }
                        } else {
                            //without voice-assist: add ACTION_UP if missing
                            if (actionData.getAction() != MotionEvent.ACTION_UP) {
                                if (lastEvent != null) {
                                    MotionData data = convertToMotionData(lastEvent);
                                    data.setAction(MotionEvent.ACTION_UP);
                                    // Same timing rule as in the hover-exit case above.
                                    data.setEventTime(mCollectMotionData.get(0).getEventTime() + mPressTime + VIBRATE_TIME);
                                    if (data.getEventTime() < actionData.getEventTime()) {
                                        data.setEventTime(actionData.getEventTime());
                                    }
                                    mCollectMotionData.add(data);
                                }
                            }
                        }
                    }
                }
            } catch (Throwable throwable) {
                // nothing
            }

            super.endMotion();
        }
    }

    @Override
    public void handleFailRetry(BioUploadResult bioResult) {
        super.handleFailRetry(bioResult);
        // Drops the collected points so that a retry starts from an empty list.
        mCollectMotionData.clear();
    }

    @Override
    public void hotReloadUI() {
        super.hotReloadUI();
        mTitleBar.setText(R2.string.zbehavior_captcha_title());
    }

    @Override
    public String getSubType() {
        return "captcha";
    }

    @Override
    public void onDestroy() {
        try {
            if (mTraceView != null) {
                // Clears the spoken description and accessibility focus; any failure here is
                // ignored so that destruction continues.
                mTraceView.setContentDescription(null);
                mTraceView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
            }
        } catch (Throwable throwable) {
            //nothing
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        try {
            mPressTime = mCollModule.getStopTime();
        } catch (Throwable throwable) {
            mPressTime = 1000;
        }

        // Number of vibrating ticks before the silent one, for example 1000 / 125 = 8.
        final int count = mPressTime / VIBRATE_TIME;
        mHandler = new SafeHandler(this) {

            @Override
            public void dispatchMessage(Message message) {
                super.dispatchMessage(message);

                // Ticks 0 to count-1 vibrate, tick count is silent, and later ticks vibrate while
                // checking elapsed time; with 1000 ms, tick 9 at about 1125 ms is the first to
                // find the hold complete.
                if (mBeginIndex < count) {
                    mVibrator.vibrate(VIBRATE_TIME);
                } else if (mBeginIndex > count) {
                    mVibrator.vibrate(VIBRATE_TIME);
                    long interval = System.currentTimeMillis() - mStartPressTime;
                    if (interval >= mPressTime) {
                        playBeepSound();

                        // dealTouchUp resets isFoundCondition to false, so the flag must be set
                        // after it to stop the rescheduling below.
                        dealTouchUp();
                        isFoundCondition = true;
                    }
                }
                if(!isFoundCondition) {
                    // Removing before sending keeps at most one tick pending.
                    mHandler.removeMessages(1);
                    mHandler.sendEmptyMessageDelayed(1, VIBRATE_TIME);
                    mBeginIndex++;
                }
            }
        };
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mHandler != null) {
            // Stops the tick loop once the fragment is stopped.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void startMotion() {
        super.startMotion();
        mTraceView.setContentDescription(null);
    }

}
