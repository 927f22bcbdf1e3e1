/*
 * Runs a swipe captcha that records touch points together with sensor readings. startMotion resets
 * the trace and stops any earlier collection, then builds new sensor collectors and a timer that
 * copies readings into mCollectSensorData every 20 ms. endMotion either rejects a gesture with too
 * few points, speaking a hint and stopping collection, or stops collection, serialises both lists
 * to JSON, wraps them in a blob with a meta record and uploads it. handleFailRetry empties both
 * lists before the next try.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.os.CountDownTimer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.a_2;
import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.alipay.zoloz.toyger.blob.model.Meta;
import com.drabelio.android.phone.zbehavior.R2;
import com.drabelio.android.phone.zbehavior.data.MotionData;
import com.drabelio.android.phone.zbehavior.data.SensorData;
import com.drabelio.android.phone.zbehavior.sensor.SensorCollectors;
import com.drabelio.android.phone.zbehavior.ui.UIState;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZbehaviorCaptchaSwipeFragment extends ZbehaviorBaseCaptchaFragment {

    private SensorCollectors mSensorCollectors;
    private CountDownTimer mCountDownTimer;

    // Collect motion data
    private final List<MotionData> mCollectMotionData = new ArrayList<>();

    // Collect Sensor data
    private final List<a_2> mCollectSensorData = new ArrayList<>();

    /**
     * Lock taken by the timer ticks when adding sensor entries and by initCollect when clearing
     * them.
     */
    private final Object SENSOR_LOCK = new Object();

    private byte[] generateContent() {
        List<Object> behaviors = new ArrayList<>();
        Map<String, Object> behaviorMap = new HashMap<>();

        // fixMotionAction runs on the list before serialising, and the JSON is a one-element array
        // holding a map of the two lists.
        fixMotionAction(mCollectMotionData);
        behaviorMap.put("collectMotionData", mCollectMotionData);
        behaviorMap.put("collectSensorData", mCollectSensorData);
        behaviors.add(behaviorMap);

        final String content = JSON.toJSONString(behaviors);
        try {
            return content.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only if UTF-8 encoding is unavailable.
        return null;
    }

    private Meta generateMeta() {
        Meta meta = new Meta();

        meta.invtpType = "normal";
        meta.bisToken = mBisToken;
        meta.extInfo = new HashMap<>();
        int retry = mCurrentRetryTimes;
        // The retry count is sent as a string in extInfo.
        meta.extInfo.put("retry", String.valueOf(retry));

        return meta;
    }

    private void initCollect() {
        mSensorCollectors = new SensorCollectors(getActivity().getApplicationContext());
        // Ticks every 20 ms over 20 minutes (1,200,000 ms), and onFinish restarts the timer, so
        // ticks continue until stopCollect cancels it.
        mCountDownTimer = new CountDownTimer(20 * 60 * 1000L, 20L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips ticks once the activity is gone or finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (mSensorCollectors != null && mSensorCollectors.getData() != null) {
                        for (int i = 0; i < mSensorCollectors.getData().size(); i++) {
                            // Each reading is copied field by field into a new SensorData before
                            // its flatData result is added.
                            SensorData tempData = new SensorData();
                            SensorData sourceData = (SensorData) mSensorCollectors.getData().get(i);

                            tempData.setBehavior(sourceData.getBehavior());
                            tempData.setTimestamp(sourceData.getTimestamp());
                            tempData.setX(sourceData.getX());
                            tempData.setY(sourceData.getY());
                            tempData.setZ(sourceData.getZ());

                            synchronized (SENSOR_LOCK) {
                                mCollectSensorData.add(tempData.flatData());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                if (mCountDownTimer != null) {
                    mCountDownTimer.start();
                }
            }
        };

        // Old sensor entries are dropped before the new timer starts.
        synchronized (SENSOR_LOCK) {
            mCollectSensorData.clear();
        }
        startCollect();
    }

    private void resetMotionAndSensor() {
        mMotionData.clear();
        mTraceView.reset();
        stopCollect();
    }

    /**
     * 开始收集传感器数据
     */
    private void startCollect() {
        if (mSensorCollectors != null) {
            mSensorCollectors.startListening();
        }

        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    /**
     * 结束收集传感器数据
     */
    private void stopCollect() {
        if (mSensorCollectors != null) {
            mSensorCollectors.destroy();
        }

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void endMotion() {
        // Fewer points than the module's noise count reject the gesture, and resetMotionAndSensor
        // also stops sensor collection.
        if (mMotionData.size() < mCollModule.getNoiseData()) {
            setTextToShow();
            mTraceView.announceForAccessibility(mTextViewShow.getText());
            resetMotionAndSensor();
            return;
        }

        playBeepSound();
        stopCollect();
        mCollectMotionData.addAll(mMotionData);
        isInQuerying = true;
        updateUI(UIState.UPLOADING);
        // The blob manager packs the JSON bytes from generateContent with the meta from
        // generateMeta under the subtype from getSubType.
        mContent = mBehaviorBlobManager.generateScanBlob(generateContent(), generateMeta(), getSubType());
        mKey = mBehaviorBlobManager.getKey();
        mIsUTF8 = mBehaviorBlobManager.isUTF8();

        upLoadImage();
    }

    @Override
    public void handleFailRetry(BioUploadResult bioResult) {
        super.handleFailRetry(bioResult);
        mCollectMotionData.clear();
        mCollectSensorData.clear();
        resetMotionAndSensor();
    }

    @Override
    public void hotReloadUI() {
        super.hotReloadUI();
        mTitleBar.setText(R2.string.zbehavior_captcha_title());
    }

    @Override
    public void startMotion() {
        super.startMotion();
        // Stops the collectors and timer of an earlier attempt before initCollect creates new
        // ones.
        resetMotionAndSensor();
        initCollect();
        mTraceView.setContentDescription(null);
    }

    @Override
    public String getSubType() {
        return "captcha";
    }

    @Override
    public void onDestroy() {
        // Cancels the timer and releases the sensor collectors.
        stopCollect();
        super.onDestroy();
    }
}
