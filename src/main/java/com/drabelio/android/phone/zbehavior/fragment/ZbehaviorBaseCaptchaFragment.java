/*
 * Runs a captcha session that records touch motion data and device sensor readings, then packs
 * them into an upload blob. startMotion resets state and calls initCollect, which starts the
 * sensor listeners and a timer ticking every 20 ms. Each tick copies the current readings into a
 * queue capped at 600 JSON arrays. For the flip subclass, a tick also derives the orientation,
 * queues it and passes it to updateRotate. endMotion serializes the motion data and the queued
 * sensor data, adds meta with the token and retry count, builds the blob through
 * BehaviorBlobManager and uploads it; pause, destroy and failed retries stop or reset collection.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.alipay.mobile.security.bio.workspace.Env;
import com.alipay.zoloz.toyger.blob.model.Meta;
import com.drabelio.android.phone.zbehavior.R2;
import com.drabelio.android.phone.zbehavior.ZR;
import com.drabelio.android.phone.zbehavior.data.MotionData;
import com.drabelio.android.phone.zbehavior.data.SensorData;
import com.drabelio.android.phone.zbehavior.manager.BehaviorBlobManager;
import com.drabelio.android.phone.zbehavior.sensor.SensorCollectWorker;
import com.drabelio.android.phone.zbehavior.sensor.SensorCollectors;
import com.drabelio.android.phone.zbehavior.ui.UIState;
import com.drabelio.android.phone.zbehavior.utils.DataUtils;
import com.drabelio.android.phone.zbehavior.view.TraceView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import drabelio.ap.com.toolkit.ui.TitleBar;

public abstract class ZbehaviorBaseCaptchaFragment extends BaseBehaviorFragment {

    /**
     * Created in onViewCreated from the protocol format and the upload manager's public key;
     * endMotion uses it to build the blob and to read the key and the UTF-8 flag.
     */
    protected BehaviorBlobManager mBehaviorBlobManager;
    private SensorCollectWorker mAccSensorCollectWorker;
    /**
     * A 20-minute timer with a 20 ms tick; onFinish restarts it, so sampling continues until
     * stopCollect cancels it.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Passed through fixMotionAction and written under the "collectMotionData" key of the payload.
     */
    protected final List<MotionData> mCollectMotionData = new ArrayList<>();

    /**
     * FIFO of flattened sensor entries: once it holds QUEUE_LENGTH (600) entries, the oldest is
     * removed before each add, so the payload carries at most the latest 600.
     */
    private final Queue<JSONArray> mCollectSensorData = new LinkedList<>();
    private final int QUEUE_LENGTH = 600;
    private SensorCollectors mSensorCollectors;
    private final Object SENSOR_LOCK = new Object();

    /**
     * Last orientation in radians from SensorManager.getOrientation; only the flip subclass
     * updates it, once per tick.
     */
    protected float yaw = 0.0f;
    protected float pitch = 0.0f;
    protected float roll = 0.0f;

    /**
     * Latest accelerometer and magnetometer vectors plus the buffers filled from them. They stay
     * at zero until a reading of each kind arrives, and a zero gravity vector makes
     * getRotationMatrix fail.
     */
    private final float[] accelerometerReading = new float[3], magnetometerReading = new float[3];
    private final float[] rotationMatrix = new float[9], orientationAngles = new float[3];

    /**
     * Builds a one-element list holding a map with the fixed motion data and a list copy of the
     * sensor queue, serializes it with fastjson and returns the UTF-8 bytes. The result is null
     * only if the encoding is rejected.
     */
    private byte[] generateContent() {
        ArrayList<Map<String, Object>> contents = new ArrayList<Map<String, Object>>();
        HashMap<String, Object> args = new HashMap<String, Object>();
        fixMotionAction(mCollectMotionData);
        args.put("collectMotionData", mCollectMotionData);
        List<JSONArray> sensorDataList = new ArrayList<>();
        sensorDataList.addAll(mCollectSensorData);
        args.put("collectSensorData", sensorDataList);
        contents.add(args);

        String argsStr = JSON.toJSONString(contents);
        byte[] blob = null;
        try {
            blob = argsStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return blob;
    }

    /**
     * extInfo carries the retry count as a string, e.g. a count of 1 becomes "1".
     */
    private Meta generateMeta() {
        Meta meta = new Meta();
        meta.invtpType = "normal";
        meta.bisToken = mBisToken;
        meta.extInfo = new HashMap<String, String>();
        String retry = String.valueOf(mCurrentRetryTimes);
        meta.extInfo.put("retry", retry);
        return meta;
    }

    @Override
    public void hotReloadUI() {
        super.hotReloadUI();
        mTitleBar.setText(R2.string.zbehavior_captcha_title());
    }

    @Override
    public String extractFailRetryMessage() {
        // The localized retry prefix with the decoded captcha tip appended directly after it.
        return R2.string.zbehavior_captcha_fail_retry() + extractTipMessage();
    }

    /**
     * Decodes the captcha content as URL-safe Base64 without line wraps; any failure, including
     * missing content, yields an empty string.
     */
    public String extractTipMessage() {
        String extract;
        try {
            byte setText[] = Base64.decode(mCollModule.getCaptchaContent(), Base64.NO_WRAP | Base64.URL_SAFE);
            extract = new String(setText);
        } catch (Throwable e) {
            extract = "";
        }
        return extract;
    }


    private void initCollect() {
        mSensorCollectors = new SensorCollectors(getActivity().getApplicationContext());
        // 20 × 60 × 1000 = 1,200,000 ms at a 20 ms interval, i.e. up to 60,000 ticks before
        // onFinish restarts it.
        mCountDownTimer = new CountDownTimer(20 * 60 * 1000L, 20) {
            @Override
            public void onTick(long durationMillis) {
                // Ticks that arrive after the activity is gone or finishing are ignored.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (mSensorCollectors == null || mSensorCollectors.getData() == null) {
                    return;
                }

                // Each reading is copied into a new SensorData before flattening, so the queued
                // arrays do not depend on later changes to the collector's objects.
                for (int i = 0; i < mSensorCollectors.getData().size(); i++) {
                    SensorData sensorData = new SensorData();
                    SensorData from = mSensorCollectors.getData().get(i);
                    sensorData.setBehavior(from.getBehavior());
                    sensorData.setTimestamp(from.getTimestamp());
                    sensorData.setX(from.getX());
                    sensorData.setY(from.getY());
                    sensorData.setZ(from.getZ());
                    // Keep the latest accelerometer and magnetometer readings for the orientation
                    if (ZbehaviorBaseCaptchaFragment.this instanceof ZbehaviorCaptchaFlipFragment) {
                        try {
                            float[] array = new float[3];
                            array[0] = from.getX();
                            array[1] = from.getY();
                            array[2] = from.getZ();
                            // The behavior name decides which buffer is refreshed; readings of
                            // other sensor types do not affect the orientation.
                            if (TextUtils.equals(SensorCollectors.SensorType.ACCELEROMETER.getSensorName(), sensorData.getBehavior())) {
                                System.arraycopy(array, 0, accelerometerReading, 0,
                                        accelerometerReading.length);
                            }
                            if (TextUtils.equals(SensorCollectors.SensorType.MAGNETIC.getSensorName(), sensorData.getBehavior())) {
                                System.arraycopy(array, 0, magnetometerReading, 0,
                                        magnetometerReading.length);
                            }
                        } catch (Throwable t) {
                            // ignore
                        }
                    }

                    synchronized (SENSOR_LOCK) {
                        // Removing before adding keeps the size at or below 600.
                        if (mCollectSensorData.size() >= QUEUE_LENGTH) {
                            mCollectSensorData.remove();
                        }
                        JSONArray flatData = sensorData.flatData();
                        mCollectSensorData.add(flatData);
                    }
                }
                // Compute the device orientation and record it as a sensor entry of type 3
                if (ZbehaviorBaseCaptchaFragment.this instanceof ZbehaviorCaptchaFlipFragment) {
                    try {
                        // Needs valid accelerometer and magnetometer vectors; on failure the tick
                        // returns early, after this tick's raw readings are already queued but
                        // without an orientation entry or updateRotate.
                        if (!SensorManager.getRotationMatrix(rotationMatrix, null,
                                accelerometerReading, magnetometerReading)) {
                            return;
                        }

                        // getOrientation fills the angles in radians: index 0 is azimuth (taken as
                        // yaw), 1 is pitch and 2 is roll.
                        float[] orientationData = SensorManager.getOrientation(rotationMatrix, orientationAngles);

                        yaw = orientationData[0];
                        pitch = orientationData[1];
                        roll = orientationData[2];

                        synchronized (SENSOR_LOCK) {
                            if (mCollectSensorData.size() >= QUEUE_LENGTH) {
                                mCollectSensorData.remove();
                            }
                            // Entry layout is [3, pitch, roll, yaw], each angle passed through
                            // DataUtils.formatFloat with 8; the order differs from the
                            // getOrientation array.
                            JSONArray rotationData = new JSONArray();
                            rotationData.add(3);
                            rotationData.add(DataUtils.formatFloat(pitch, 8));
                            rotationData.add(DataUtils.formatFloat(roll, 8));
                            rotationData.add(DataUtils.formatFloat(yaw, 8));
                            mCollectSensorData.add(rotationData);
                        }

                        // Called only after the orientation entry is queued; the base version does
                        // nothing, and the flip subclass uses it to detect the target pose.
                        updateRotate(yaw, pitch, roll);
                    } catch (Throwable t) {
                        // ignore
                    }
                }
            }

            @Override
            public void onFinish() {
                // Restarting on finish keeps the 20 ms sampling going without an end.
                if (mCountDownTimer != null) {
                    mCountDownTimer.start();
                }
            }
        };
        // A new session starts from an empty sensor queue.
        synchronized (SENSOR_LOCK) {
            mCollectSensorData.clear();
        }
        mAccSensorCollectWorker = mSensorCollectors.getSensorCollectWorker(1);
        startCollect();

    }

    public void updateRotate(float yaw, float pitch, float roll) {

    }

    /**
     * Stops the sensors and the timer but leaves the sensor queue alone; initCollect or
     * handleFailRetry clear it.
     */
    private void resetMotionAndSensor() {
        mMotionData.clear();
        mTraceView.reset();
        stopCollect();
    }


    /**
     * The null checks let this be called before any collectors or timer exist.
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
     * initCollect builds a new SensorCollectors every time, so an instance destroyed here is never
     * restarted.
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
    public void handleFailRetry(BioUploadResult bioUploadResult) {
        super.handleFailRetry(bioUploadResult);
        // Cleared before the reset so a retry does not upload readings from the failed attempt.
        mCollectSensorData.clear();
        resetMotionAndSensor();
    }

    /**
     * Returns null when decoding fails; BitmapFactory also returns null for bytes it cannot
     * decode.
     */
    public Bitmap stringToBitmap(String string) {
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray = Base64.decode(string, Base64.NO_WRAP);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
        }
        return bitmap;
    }

    public void setTextToShow() {
        // Only an empty tip view gets the decoded tip, so existing text is kept; the trace view's
        // content description always mirrors the shown text for accessibility.
        if (TextUtils.isEmpty(mTextViewShow.getText())) {
            String setTextT = extractTipMessage();
            mTextViewShow.setText(setTextT);
        }
        mTraceView.setContentDescription(mTextViewShow.getText());
    }

    @Override
    public int getLayoutId() {
        return ZR.layout.layout_behavior_1;
    }

    @Override
    public void onStart() {
        super.onStart();
        formatConfigs();
        // Stops any collection left over from before the fragment was stopped, before the tip and
        // background are shown.
        resetMotionAndSensor();
        setTextToShow();
        if (!TextUtils.isEmpty(mCollModule.getCaptchaImage())) {
            mImageBackground.setImageBitmap(stringToBitmap(mCollModule.getCaptchaImage()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        forceSpecificAnnounce();
    }

    @Override
    public void onPause() {
        try {
            // Exceptions are swallowed so the lifecycle call still reaches super.
            stopCollect();
        } catch (Throwable t) {
            // ignore
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        try {
            stopCollect();
        } catch (Throwable t) {
            // ignore
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These lookups go through BaseFragment.findViewById and need a successfully inflated root
        // view.
        mTraceView = (TraceView) findViewById(ZR.IdResources.traceView);
        mTextViewShow = (TextView) findViewById(ZR.IdResources.textViewShow);
        mImageBackground = (ImageView) findViewById(ZR.IdResources.imageBackground);
        mTitleBar = (TitleBar) findViewById(ZR.IdResources.layout_titlebar);
        try {
            // Puts the trace view before the title bar in accessibility traversal; the call needs
            // API level 22, so any failure is ignored.
            mTraceView.setAccessibilityTraversalBefore(ZR.IdResources.layout_titlebar);
        } catch (Throwable e) {
            // ignore
        }
        // Depends on mUploadManager being set before the view is created.
        mBehaviorBlobManager = new BehaviorBlobManager(Env.getProtocolFormat(getActivity()), mUploadManager.getmPublicKey());
        mTextViewShow.setTextColor(R2.color.zbehavior_tip());
    }

    @Override
    public void startMotion() {
        super.startMotion();
        // The old collectors and timer must be stopped before initCollect replaces the references,
        // or the old timer would keep ticking unreachable.
        resetMotionAndSensor();
        initCollect();
    }

    /**
     * Empties only mCollectMotionData, under SENSOR_LOCK; the sensor queue is untouched.
     */
    public void clearSensorData() {
        synchronized (SENSOR_LOCK) {
            mCollectMotionData.clear();
        }
    }

    @Override
    public void endMotion() {
        // Sensors keep running here; the blob, key and encoding flag are stored in inherited
        // fields before upLoadImage is called.
        isInQuerying = true;
        updateUI(UIState.UPLOADING);
        byte[] content = generateContent();
        Meta meta = generateMeta();
        mContent = mBehaviorBlobManager.generateScanBlob(content, meta,getSubType() );
        mKey = mBehaviorBlobManager.getKey();
        mIsUTF8 = mBehaviorBlobManager.isUTF8();
        upLoadImage();
        formatConfigs();
    }

    public abstract String getSubType();

    /**
     * Null until initCollect has run once.
     */
    public SensorCollectWorker getAccSensorCollectWorker() {
        return mAccSensorCollectWorker;
    }
}
