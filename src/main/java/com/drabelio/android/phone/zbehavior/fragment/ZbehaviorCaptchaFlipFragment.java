/*
 * A flip captcha: the user turns the device until yaw, pitch and roll all fall inside configured
 * ranges for enough consecutive sensor ticks, and then the motion ends and uploads once. Touch and
 * hover events below the title bar clear the trace view's accessibility description while pressed
 * and announce the tip on release. onResume starts collection and reads the required count of
 * readings. A failed retry resets the counters and starts again.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.view.MotionEvent;

import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.drabelio.android.phone.zbehavior.R2;

public class ZbehaviorCaptchaFlipFragment extends ZbehaviorBaseCaptchaFragment {
    /**
     * Consecutive in-range readings required; 2 until onResume loads it from the module.
     */
    private int mStackTimes = 2;
    private int tempCount = 0;
    /**
     * Set once endMotion runs, so a pose that stays in range does not trigger it again.
     */
    private boolean bFinish = false;
    boolean mIsInTraceView = false;

    private void dealTouchDown(MotionEvent event) {
        mTraceView.setContentDescription(null);
        // Only presses below the title bar count as inside the trace view.
        if (event.getY(0) > mTitleHeight) {
            mIsInTraceView = true;
        }
    }

    private void dealTouchUp() {
        if (mIsInTraceView) {
            String tipMessage = extractTipMessage();
            mTraceView.setContentDescription(tipMessage);
            mTraceView.announceForAccessibility(tipMessage);
            mIsInTraceView = false;
        }
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent ev) {
        // Both dispatch methods return true whatever the action.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_HOVER_ENTER) {
            dealTouchDown(ev);
        }
        if (action == MotionEvent.ACTION_HOVER_EXIT) {
            dealTouchUp();
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            dealTouchDown(ev);
        }
        if (action == MotionEvent.ACTION_UP) {
            dealTouchUp();
        }
        return true;
    }


    @Override
    public void hotReloadUI() {
        super.hotReloadUI();
        mTitleBar.setText(R2.string.zbehavior_captcha_title());
    }

    @Override
    public void onResume() {
        super.onResume();
        startMotion();
        try {
            int bagCont = mCollModule.getStackTimes();
            mStackTimes = bagCont;
        } catch (Throwable e) {
            // Falls back to 2 when reading the module fails, e.g. when it is null.
            mStackTimes = 2;
        }
    }

    @Override
    public String getSubType() {
        return "flip";
    }

    /**
     * Finishes the motion once yaw, pitch and roll stay within the configured
     * ranges (in degrees) for mStackTimes consecutive readings.
     */
    @Override
    public void updateRotate(float yaw, float pitch, float roll) {
        if (mCollModule == null) {
            return;
        }
        // Bounds are in degrees and converted to radians, and absolute values make the sign
        // irrelevant. For example, yawLow 30 and yawHigh 90 accept |yaw| between about 0.5236 and
        // 1.5708 rad.
        if (Math.abs(yaw) >= mCollModule.getYawLow() * Math.PI / 180
                && Math.abs(yaw) <= mCollModule.getYawHigh() * Math.PI / 180
                && Math.abs(pitch) >= mCollModule.getPitchLow() * Math.PI / 180
                && Math.abs(pitch) <= mCollModule.getPitchHigh() * Math.PI / 180
                && Math.abs(roll) >= mCollModule.getRollLow() * Math.PI / 180
                && Math.abs(roll) <= mCollModule.getRollHigh() * Math.PI / 180) {

            // With mStackTimes 2, two in-range ticks in a row end the motion, and one out-of-range
            // tick resets the count to 0.
            tempCount++;
            if (tempCount >= mStackTimes && !bFinish) {
                playBeepSound();
                mVibrator.vibrate(100);
                endMotion();
                bFinish = true;
            }
        } else {
            tempCount = 0;
        }
    }

    @Override
    public void handleFailRetry(BioUploadResult bioUploadResult) {
        super.handleFailRetry(bioUploadResult);
        // Reset before startMotion so the new attempt counts from zero and may finish again.
        tempCount = 0;
        bFinish = false;
        startMotion();
    }

}
