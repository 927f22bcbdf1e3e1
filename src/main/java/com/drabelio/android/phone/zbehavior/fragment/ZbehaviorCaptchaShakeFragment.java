/*
 * Runs a shake captcha in which an accelerometer worker reports shakes to mShakeListener, which
 * times a continuous run of shakes and ends the motion once the run lasts longer than the stop
 * time. onResume starts the motion, registers the listener and loads the threshold and stop time,
 * handleFailRetry restarts and re-registers for a new attempt, and onDestroy unregisters. Touches
 * below the title only trigger a spoken hint on release.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.view.MotionEvent;

import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.drabelio.android.phone.zbehavior.R2;
import com.drabelio.android.phone.zbehavior.sensor.SensorCollectWorker;

public class ZbehaviorCaptchaShakeFragment extends ZbehaviorBaseCaptchaFragment {

    private final long VIBRATE_SHORT = 10;
    private final long VIBRATE_LONG = 100;
    private final long SHAKE_MIN_INTERVAL = 250;
    private SensorCollectWorker mAcc;
    private int mStopTime = 1000;

    boolean mIsInTraceView = false;

    private long mShakeLastTime = 0;
    private long mShakeStartTime = 0;

    /**
     * Shakes at most 250 ms apart form one run; for example, shakes every 200 ms starting at 0 ms
     * end the motion at 1200 ms, the first point where last minus start exceeds 1000.
     */
    private SensorCollectWorker.OnShakeListener mShakeListener = new SensorCollectWorker.OnShakeListener() {
        @Override
        public void onShake() {
            // Shakes are ignored while isInQuerying is set.
            if(isInQuerying) return;

            if(mShakeLastTime == 0) {
                //start of shaking
                clearSensorData();
                mShakeStartTime = System.currentTimeMillis();
                mShakeLastTime = mShakeStartTime;
                mVibrator.vibrate(VIBRATE_SHORT);
            } else {
                // A gap over 250 ms zeroes mShakeLastTime, so this shake is dropped and the next
                // one starts a new run.
                if((System.currentTimeMillis() - mShakeLastTime) > SHAKE_MIN_INTERVAL) {
                    //reset shaking timer
                    mShakeLastTime = 0;
                } else {
                    mShakeLastTime = System.currentTimeMillis();
                    mVibrator.vibrate(VIBRATE_SHORT);
                }
            }

            // After a reset the difference is negative, so a broken run never completes here.
            if(mShakeLastTime - mShakeStartTime > mStopTime) {
                //long vibrate as collection complete
                mShakeLastTime = 0;
                playBeepSound();
                mVibrator.vibrate(VIBRATE_LONG);
                endMotion();
            }
        }
    };

    private void dealTouchDown(MotionEvent event) {
        mTraceView.setContentDescription(null);
        if(event.getY(0) > mTitleHeight) {
            mIsInTraceView = true;
        }
    }

    private void dealTouchUp() {
        // Only a press that began below the title bar announces the hint.
        if(mIsInTraceView) {
            setTextToShow();
            mTraceView.announceForAccessibility(mTextViewShow.getText());
            mIsInTraceView = false;
        }
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_HOVER_ENTER) {
            dealTouchDown(event);
        }
        if (action == MotionEvent.ACTION_HOVER_EXIT) {
            dealTouchUp();
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            dealTouchDown(event);
        }
        if (action == MotionEvent.ACTION_UP) {
            dealTouchUp();
        }
        return true;
    }

    @Override
    public void handleFailRetry(BioUploadResult bioResult) {
        super.handleFailRetry(bioResult);
        startMotion();
        mAcc = getAccSensorCollectWorker();
        if(mAcc != null) {
            mAcc.registerOnShakeListener(mShakeListener);
        }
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
        if(mAcc != null) {
            mAcc.unregisterOnShakeListener(mShakeListener);
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        startMotion();
        mAcc = getAccSensorCollectWorker();
        if(mAcc != null) {
            // The threshold is set only when a module is present, while the stop time below is
            // read in every case.
            if(mCollModule != null) {
                mAcc.setShakeThreshold(mCollModule.getShakeThreshold());
            }
            mAcc.registerOnShakeListener(mShakeListener);
        }

        try {
            // Any failure, including a missing module, falls back to 1000 ms.
            mStopTime = mCollModule.getStopTime();
        } catch (Throwable throwable) {
            mStopTime = 1000;
        }
    }

}
