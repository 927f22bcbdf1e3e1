/*
 * Runs the swipe-pattern gesture screen, collecting one or two strokes per session along with
 * motion-sensor samples, then packaging them for upload. When endMotion gets a finished stroke, it
 * filters it by point count and, for enrollment, by a client-side complexity score built from
 * preprocess, path2Image, angelCalculate and lengthCalculate. Accepted strokes go into per-page
 * lists, and sensor rows go into matching per-page lists filled by a repeating timer. After the
 * last page, generateContent and generateMeta are handed to the blob manager and the result is
 * uploaded. startMotion must run before a stroke so that initCollect sets up fresh sensor
 * collection.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.alipay.mobile.security.bio.workspace.Env;
import com.alipay.zoloz.toyger.blob.model.Meta;
import com.drabelio.android.phone.zbehavior.R2;
import com.drabelio.android.phone.zbehavior.ZR;
import com.drabelio.android.phone.zbehavior.data.MotionData;
import com.drabelio.android.phone.zbehavior.data.SensorData;
import com.drabelio.android.phone.zbehavior.manager.BehaviorBlobManager;
import com.drabelio.android.phone.zbehavior.sensor.SensorCollectors;
import com.drabelio.android.phone.zbehavior.service.ZbehaviorRecordService;
import com.drabelio.android.phone.zbehavior.ui.UIState;
import com.drabelio.android.phone.zbehavior.view.TraceView;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import drabelio.ap.com.toolkit.ui.TitleBar;

public class ZbehaviorScreenFragment extends BaseBehaviorFragment {

    /**
     * Accepted stroke points for page one, or for the only page when mTotalPageNumber is 1. They
     * are kept across resets and cleared only by handleFailRetry.
     */
    private final List<MotionData> mCollectMotionData1 = new ArrayList<>();
    private final List<MotionData> mCollectMotionData2 = new ArrayList<>();
    /**
     * Flattened sensor rows captured while page one is active. The timer callback and initCollect
     * both write here, always under SENSOR_LOCK.
     */
    private final List<JSONArray> mCollectSensorData1 = new ArrayList<>();
    private final List<JSONArray> mCollectSensorData2 = new ArrayList<>();
    /**
     * Guards every add and clear on the two sensor lists.
     */
    private final Object SENSOR_LOCK = new Object();
    /**
     * 传感器数据时间间隔 20ms
     */
    private final long SENSOR_INTERVAL = 20L;
    /**
     * 默认传感器采样时间
     */
    private final long SENSOR_DURATION = 15 * 60 * 1000;
    /**
     * Looping swipe hint animation, started in onViewCreated.
     */
    private LottieAnimationView mLottieAnimationView;
    private ZbehaviorRecordService mRecordService;
    private SensorCollectors mSensorCollectors;
    /**
     * 传感计时器
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Built in onViewCreated from the protocol format and the upload public key. endMotion needs
     * it to pack the upload blob.
     */
    private BehaviorBlobManager mBehaviorBlobManager;

    /**
     * Side length in pixels of the square bitmap path2Image draws. Normalized coordinates are
     * multiplied by these values.
     */
    int imgWidth = 224;
    int imgHeight = 224;
    /**
     * Divisors that scale each raw feature in calculateClientScore. A feature equal to its maximum
     * contributes its full weight.
     */
    double maxCompressedSize = 10000.0;
    double maxPixelNumber = 6000.0;
    double maxAngelNumber = 20.0;
    double maxPointNumber = 400.0;
    double maxLength = 6.0;

    /**
     * Builds a JSON array with one object per page, each holding that page's motion and sensor
     * lists. fixMotionAction is applied to each page's points just before serializing. The second
     * page is included only when mTotalPageNumber exceeds 1. Returns null if UTF-8 encoding fails.
     */
    private byte[] generateContent() {
        List<HashMap<String, Object>> mPageList = new ArrayList<>();
        HashMap<String, Object> page1Map = new HashMap<>();
        fixMotionAction(mCollectMotionData1);
        page1Map.put("collectMotionData", mCollectMotionData1);
        page1Map.put("collectSensorData", mCollectSensorData1);
        mPageList.add(page1Map);
        if (mTotalPageNumber > 1) {
            HashMap<String, Object> page2Map = new HashMap<>();
            fixMotionAction(mCollectMotionData2);
            page2Map.put("collectMotionData", mCollectMotionData2);
            page2Map.put("collectSensorData", mCollectSensorData2);
            mPageList.add(page2Map);
        }

        byte[] contents = null;
        String jsonString = JSON.toJSONString(mPageList);
        try {
            contents = jsonString.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return contents;
    }

    /**
     * Upload metadata carries the session token and the current retry count as a string under
     * extInfo "retry", e.g. 2 becomes "2".
     */
    private Meta generateMeta() {
        Meta meta = new Meta();
        meta.invtpType = "normal";
        meta.bisToken = mBisToken;
        Map<String, String> extInfo = new HashMap<>();
        String retry = String.valueOf(mCurrentRetryTimes);
        extInfo.put("retry", retry);
        meta.extInfo = extInfo;
        return meta;
    }

    /**
     * Creates new collectors and a new timer for each stroke. The timer ticks every 20 ms for
     * 900000 ms, and onFinish restarts it, so sampling runs until stopCollect cancels it.
     */
    private void initCollect() {
        mSensorCollectors = new SensorCollectors(getActivity().getApplicationContext());
        mCountDownTimer = new CountDownTimer(SENSOR_DURATION, SENSOR_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks that arrive after the activity is gone or finishing are dropped rather
                // than touching the collectors.
                if (getActivity() == null || getActivity().isFinishing() || mSensorCollectors == null
                        || mSensorCollectors.getData() == null) {
                    return;
                }

                // Every entry currently in the collectors' list is copied field by field into a
                // new SensorData. The flattened row is added to the list of whichever page is
                // active at that tick.
                for (int i = 0; i < mSensorCollectors.getData().size(); i++) {
                    SensorData sensorData = new SensorData();
                    SensorData curSensorData = mSensorCollectors.getData().get(i);
                    sensorData.setBehavior(curSensorData.getBehavior());
                    sensorData.setTimestamp(curSensorData.getTimestamp());
                    sensorData.setX(curSensorData.getX());
                    sensorData.setY(curSensorData.getY());
                    sensorData.setZ(curSensorData.getZ());
                    synchronized (SENSOR_LOCK) {
                        if (mCurrentPageNumber == 2) {
                            mCollectSensorData2.add(sensorData.flatData());
                        } else {
                            mCollectSensorData1.add(sensorData.flatData());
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
        // Only the active page's sensor list is cleared, so a retried stroke on page two keeps
        // page one's samples intact.
        synchronized (SENSOR_LOCK) {
            if (mCurrentPageNumber == 2) {
                mCollectSensorData2.clear();
            } else {
                mCollectSensorData1.clear();
            }
        }
        startCollect();
    }

    /**
     * Discards the stroke in progress and its drawing and stops sampling. Accepted page data in
     * the mCollect* lists is left untouched.
     */
    private void resetMotionAndSensor() {
        mMotionData.clear();
        mTraceView.reset();
        stopCollect();
    }

    /**
     * Both members may be null before initCollect runs, so each is started only if present.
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
     * The collector is destroyed, not paused. Later strokes rely on startMotion calling
     * initCollect to build new instances.
     */
    private void stopCollect() {
        if (mSensorCollectors != null) {
            mSensorCollectors.destroy();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Lazily looks up the record service, then logs the point count and the configured too-long
     * limit. Any failure is swallowed so logging cannot interrupt endMotion.
     */
    private void writeTooLongErrorRecord() {
        if (mRecordService == null) {
            mRecordService = BioServiceManager.getCurrentInstance().getBioService(ZbehaviorRecordService.class);
        }
        Map<String, String> params = new HashMap<>();
        try {
            params.put("pointCount", Integer.toString(mMotionData != null ? mMotionData.size() : 0));
            if (mCollModule != null) {
                params.put("tooLong", Integer.toString(mCollModule.getTooLong()));
            }
            mRecordService.write("zbehaviorClientError", params);
        } catch (Throwable e) {
        }
    }

    /**
     * Logs the point count, the first coordinate pair of every point as a JSON array such as
     * [[12.0,40.5],[13.0,41.0]], and the too-short limit.
     */
    private void writeTooShortErrorRecord() {
        if (mRecordService == null) {
            mRecordService = BioServiceManager.getCurrentInstance().getBioService(ZbehaviorRecordService.class);
        }
        Map<String, String> params = new HashMap<>();
        try {
            params.put("pointCount", Integer.toString(mMotionData != null ? mMotionData.size() : 0));
            if (mMotionData != null) {
                int n = mMotionData.size();
                JSONArray pointArr = new JSONArray();
                for (int i = 0; i < n; i++) {
                    JSONArray point = new JSONArray();
                    point.add(mMotionData.get(i).getCoordinate().get(0).get(0));
                    point.add(mMotionData.get(i).getCoordinate().get(0).get(1));
                    pointArr.add(point);
                }
                params.put("pointArray", pointArr.toJSONString());
            }
            if (mCollModule != null) {
                params.put("tooShort", Integer.toString(mCollModule.getTooShort()));
            }
            mRecordService.write("zbehaviorClientError", params);
        } catch (Throwable e) {
        }
    }

    /**
     * Same point dump as the too-short record, plus the configured pattern threshold and the score
     * that fell below it.
     */
    private void writeTooSimpleErrorRecord(float clientScore) {
        if (mRecordService == null) {
            mRecordService = BioServiceManager.getCurrentInstance().getBioService(ZbehaviorRecordService.class);
        }
        Map<String, String> params = new HashMap<>();
        try {
            params.put("pointCount", Integer.toString(mMotionData != null ? mMotionData.size() : 0));
            if (mMotionData != null) {
                int n = mMotionData.size();
                JSONArray pointArr = new JSONArray();
                for (int i = 0; i < n; i++) {
                    JSONArray point = new JSONArray();
                    point.add(mMotionData.get(i).getCoordinate().get(0).get(0));
                    point.add(mMotionData.get(i).getCoordinate().get(0).get(1));
                    pointArr.add(point);
                }
                params.put("pointArray", pointArr.toJSONString());
            }
            if (mCollModule != null) {
                params.put("patternScore", Float.toString(mCollModule.getPatternScore()));
                params.put("clientScore", Float.toString(clientScore));
            }
            mRecordService.write("zbehaviorClientError", params);
        } catch (Throwable e) {
        }
    }

    /**
     * Draws the normalized path as 5-pixel black segments on a white 224x224 bitmap. A coordinate
     * of 0.5 maps to pixel 112. Returns two complexity features: the size of the JPEG encoding,
     * and the count of black pixels.
     */
    public List<Double> path2Image(List<List<Double>> pathArr) {

        // 224 * 224
        Bitmap image = Bitmap.createBitmap(imgWidth, imgHeight, Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(image);
        Paint paint = new Paint();
        paint.setColor(Color.rgb(255, 255, 255));
        canvas.drawRect(0, 0, image.getWidth(), image.getHeight(), paint);
        paint.setColor(Color.rgb(0, 0, 0));
        paint.setStrokeWidth(5.0f);

        // Each pair of consecutive points becomes one line, so a path with fewer than two points
        // draws nothing.
        for (int i = 0; i < pathArr.size() - 1; i++) {
            int x0 = (int) (pathArr.get(i).get(0) * imgWidth);
            int y0 = (int) (pathArr.get(i).get(1) * imgHeight);

            int x1 = (int) (pathArr.get(i + 1).get(0) * imgWidth);
            int y1 = (int) (pathArr.get(i + 1).get(1) * imgHeight);

            canvas.drawLine(x0, y0, x1, y1, paint);
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        } catch (Exception e) {
        }
        // A more intricate drawing compresses worse, so this byte count acts as a measure of
        // visual complexity. It stays 0 if compression throws.
        Double compressedSize = stream.size() * 1.0;

        // 黑色像素点总数
        Double pixelBlackCount = 0.0;
        int[] pixelBlack = new int[imgWidth * imgHeight];
        image.getPixels(pixelBlack, 0, imgWidth, 0, 0, imgWidth, imgHeight);
        for (int i = 0; i < imgWidth * imgHeight; i++) {
            // Only the low byte of each pixel, the blue channel, is tested. The white background
            // has blue 255, so only stroke pixels with zero blue are counted.
            if ((pixelBlack[i] & 0xff) == 0) {
                pixelBlackCount += 1.0;
            }
        }

        List<Double> retValue = new ArrayList<>();

        retValue.add(compressedSize);
        retValue.add(pixelBlackCount);

        return retValue;
    }

    /**
     * Maps the raw screen points into a square box padded by 10 units on each side, so the path
     * lands strictly inside 0 to 1. Example: x 100..300 and y 200..250 give x 90..310 and y
     * 115..335 (span 220), and (100,200) becomes (0.045, 0.386).
     */
    public List<List<Double>> preprocess(List<MotionData> pathOriginal) {
        List<List<Double>> pathArr = new ArrayList<>();

        List<Double> coorXArr = new ArrayList<>();
        List<Double> coorYArr = new ArrayList<>();

        for (MotionData md : pathOriginal) {
            List<List<Float>> mdc = md.getCoordinate();
            List<Double> currPoint = new ArrayList<>();
            currPoint.add((double) mdc.get(0).get(0));
            currPoint.add((double) mdc.get(0).get(1));
            pathArr.add(currPoint);
            coorXArr.add(currPoint.get(0));
            coorYArr.add(currPoint.get(1));
        }

        // These calls throw NoSuchElementException on an empty list, so callers need at least one
        // point.
        Double coorXMax = Collections.max(coorXArr);
        Double coorXMin = Collections.min(coorXArr);
        Double coorYMax = Collections.max(coorYArr);
        Double coorYMin = Collections.min(coorYArr);

        Double coorXAll = coorXMax - coorXMin;
        Double coorYAll = coorYMax - coorYMin;

        // 保证我们要变成正方形
        if (coorXAll > coorYAll) {
            coorYMax += ((coorXAll - coorYAll) / 2.0);
            coorYMin -= ((coorXAll - coorYAll) / 2.0);
        }else{
            coorXMax += ((coorYAll - coorXAll) / 2.0);
            coorXMin -= ((coorYAll - coorXAll) / 2.0);
        }

        // 各点都向内缩10，保证图像不会被切割
        coorXMax += 10.0;
        coorYMax += 10.0;
        coorXMin -= 10.0;
        coorYMin -= 10.0;

        List<List<Double>> pathArrBefore = new ArrayList<>();

        for (int i = 0; i < pathArr.size(); i++) {
            List<Double> currPoint = pathArr.get(i);

            List<Double> currPointTransform = new ArrayList<>();

            double coorX = (currPoint.get(0) - coorXMin) / (coorXMax - coorXMin);
            double coorY = (currPoint.get(1) - coorYMin) / (coorYMax - coorYMin);

            currPointTransform.add(coorX);
            currPointTransform.add(coorY);

            pathArrBefore.add(currPointTransform);
        }

        return pathArrBefore;
    }

    /**
     * Counts sharp turns: a turn is counted when the current segment deviates more than 90 degrees
     * from the reference segment. Example: reference (1,0) against (-1,1) gives a dot product of
     * -0.707 and an angle of 135 degrees, which counts. Needs a non-empty path.
     */
    public Double angelCalculate(List<List<Double>> pathArr) {
        Double angelTotalNumber = 0.0;

        List<Double> tempPt = pathArr.get(0);

        List<List<Double>> pathArrTemp = new ArrayList<>();

        pathArrTemp.add(tempPt);

        // Drops consecutive repeated points by comparing with the last kept point. The first
        // element equals the seeded point, so it is skipped.
        for (List<Double> currPt : pathArr) {
            if (!currPt.equals(pathArrTemp.get(pathArrTemp.size() - 1))) {
                pathArrTemp.add(currPt);
            }
        }

        // i marks the reference segment; it only moves to j when a turn above 90 degrees is counted
        for (int i = 0, j = 0; j < pathArrTemp.size() - 1; j++) {
            double xA = pathArrTemp.get(i).get(0);
            double yA = pathArrTemp.get(i).get(1);
            double xB = pathArrTemp.get(i + 1).get(0);
            double yB = pathArrTemp.get(i + 1).get(1);
            double xC = pathArrTemp.get(j).get(0);
            double yC = pathArrTemp.get(j).get(1);
            double xD = pathArrTemp.get(j + 1).get(0);
            double yD = pathArrTemp.get(j + 1).get(1);

            // Zero-length segments are skipped because normalizing them would divide by zero.
            if (xA == xB && yA == yB) {

            } else if (xC == xD && yC == yD) {

            } else {
                double AB0 = xB - xA;
                double AB1 = yB - yA;
                double CD0 = xD - xC;
                double CD1 = yD - yC;

                double ABNorm = Math.sqrt(AB0 * AB0 + AB1 * AB1);
                AB0 /= ABNorm;
                AB1 /= ABNorm;

                double CDNorm = Math.sqrt(CD0 * CD0 + CD1 * CD1);
                CD0 /= CDNorm;
                CD1 /= CDNorm;

                // The threshold is pi/2 radians. With i equal to j, the first comparison is a
                // segment against itself at angle 0, which never counts.
                if (Math.acos(AB1 * CD1 + AB0 * CD0) > 1.5707963267948966) {
                    angelTotalNumber += 1;
                    i = j;
                }
            }
        }

        return angelTotalNumber;
    }

    /**
     * Sums Euclidean segment lengths. On normalized input the units are fractions of the square
     * side, e.g. (0,0) to (0.3,0.4) adds 0.5.
     */
    public Double lengthCalculate(List<List<Double>> pathArr) {
        Double len = 0.0;
        for (int i = 0; i < pathArr.size() - 1; i++) {
            Double coorX = pathArr.get(i).get(0) - pathArr.get(i + 1).get(0);
            Double coorY = pathArr.get(i).get(1) - pathArr.get(i + 1).get(1);
            len += Math.sqrt(coorX * coorX + coorY * coorY);
        }
        return len;
    }

    /**
     * Weighted sum of five features, with weights 0.35, 0.35, 0.10, 0.05 and 0.15 adding to 1.
     * Example: JPEG 5000 bytes, 3000 black pixels, 4 turns, 100 points and length 2 give 0.175 +
     * 0.175 + 0.02 + 0.0125 + 0.05 = 0.4325.
     */
    public Double calculateClientScore() {
        List<List<Double>> baseArr = preprocess(mMotionData);

        List<Double> imgArr = path2Image(baseArr);
        Double compressedSize = imgArr.get(0);
        Double pixelNum = imgArr.get(1);

        Double angelNum = angelCalculate(baseArr);
        Double pointNum = baseArr.size() * 1.0;
        Double length = lengthCalculate(baseArr);

        Double clientScore = 0.0;
        clientScore += (compressedSize * 0.35 / maxCompressedSize);
        clientScore += (pixelNum * 0.35 / maxPixelNumber);
        clientScore += (angelNum * 0.10 / maxAngelNumber);
        clientScore += (pointNum * 0.05 / maxPointNumber);
        clientScore += (length * 0.15 / maxLength);

        return clientScore;
    }

    @Override
    public void endMotion() {
        // Strokes below the noise threshold are treated as stray touches. The tip is shown again
        // and nothing is logged. Example: with noise 5, a 3-point tap is silently reset.
        if (mMotionData.size() < mCollModule.getNoiseData()) {
            String tipMessage = extractTipMessage();
            mTextViewShow.setText(tipMessage);
            mTraceView.setContentDescription(tipMessage);
            mTraceView.announceForAccessibility(tipMessage);
            resetMotionAndSensor();
            return;
        }
        // Both bounds are inclusive. Example: with limits 20 and 300, 20 and 300 points are
        // accepted, while 19 or 301 fall to the error branch.
        if (mMotionData.size() >= mCollModule.getTooShort() && mMotionData.size() <= mCollModule.getTooLong()) {
            boolean bQuery = false;
            try {
                // Only enrollment applies the complexity gate. Any exception from scoring is
                // swallowed and the stroke proceeds as if it passed.
                if ("enroll".equalsIgnoreCase(mInputType)) {
                    Double clientScore = calculateClientScore();
                    if (clientScore < mCollModule.getPatternScore()) {
                        mTextViewShow.setText(R2.string.zbehavior_screen_too_short());
                        mTraceView.setContentDescription(R2.string.zbehavior_screen_too_short());
                        writeTooSimpleErrorRecord(clientScore.floatValue());
                        mTraceView.announceForAccessibility(mTraceView.getContentDescription());
                        resetMotionAndSensor();
                        return;
                    }
                }
            } catch (Throwable e) {
            }
            if (mTotalPageNumber > 1) {
                // Page one is stored and the page index advanced before formatConfigs runs. The
                // tip read afterwards uses the page number as it stands then.
                if (mCurrentPageNumber == 1) {
                    mCollectMotionData1.addAll(mMotionData);
                    mCurrentPageNumberIndex++;
                    formatConfigs();
                    resetMotionAndSensor();
                    String tipMessage = extractTipMessage();
                    mTextViewShow.setText(tipMessage);
                    mTraceView.setContentDescription(tipMessage);
                    mTraceView.announceForAccessibility(tipMessage);
                } else {
                    mCollectMotionData2.addAll(mMotionData);
                    resetMotionAndSensor();
                    bQuery = true;
                }
            } else {
                // On a single page the current stroke and sensor collection are not reset before
                // uploading.
                mCollectMotionData1.addAll(mMotionData);
                bQuery = true;
            }
            if (bQuery) {
                playBeepSound();
                isInQuerying = true;
                updateUI(UIState.UPLOADING);
                // The content, meta and the "screen" label are packed into one blob. The key and
                // encoding flag are read from the manager right after, then used by upLoadImage.
                mContent = mBehaviorBlobManager.generateScanBlob(generateContent(), generateMeta(), "screen");
                mKey = mBehaviorBlobManager.getKey();
                mIsUTF8 = mBehaviorBlobManager.isUTF8();
                upLoadImage();
            }
        } else {
            // Only one of these two branches can match here, since the in-range case was handled
            // above.
            if (mMotionData.size() < mCollModule.getTooShort()) {
                mTextViewShow.setText(R2.string.zbehavior_screen_too_short());
                mTraceView.setContentDescription(R2.string.zbehavior_screen_too_short());
                writeTooShortErrorRecord();
            }
            if (mMotionData.size() > mCollModule.getTooLong()) {
                mTextViewShow.setText(R2.string.zbehavior_screen_too_long());
                mTraceView.setContentDescription(R2.string.zbehavior_screen_too_long());
                writeTooLongErrorRecord();
            }
            mTraceView.announceForAccessibility(mTraceView.getContentDescription());
            resetMotionAndSensor();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These views must be bound here, because endMotion, onStart and the reset paths use them
        // without null checks.
        mTraceView = (TraceView) findViewById(ZR.IdResources.traceView);
        mTextViewShow = (TextView) findViewById(ZR.IdResources.textViewShow);
        mTitleBar = (TitleBar) findViewById(ZR.IdResources.layout_titlebar);
        mLottieAnimationView = (LottieAnimationView) findViewById(ZR.IdResources.animation_view);
        // Animation failures are ignored so a missing asset cannot stop the screen from loading.
        try {
            mLottieAnimationView.setAnimation("drabelio_behavior_swipe.json");
            mLottieAnimationView.loop(true);
            mLottieAnimationView.playAnimation();
        } catch (Throwable ex) {

        }
        try {
            // Puts the trace view before the title bar in accessibility traversal. Platforms
            // lacking this call are tolerated by the catch.
            mTraceView.setAccessibilityTraversalBefore(ZR.IdResources.layout_titlebar);
        } catch (Throwable e) {
        }
        mBehaviorBlobManager = new BehaviorBlobManager(Env.getProtocolFormat(getActivity()), mUploadManager.getmPublicKey());
        mTextViewShow.setTextColor(R2.color.zbehavior_tip());
    }

    @Override
    public void handleFailRetry(BioUploadResult result) {
        // All four page lists are emptied so the retry starts from page-one data only, with no
        // strokes or samples left from the failed attempt.
        super.handleFailRetry(result);
        mCollectMotionData1.clear();
        mCollectSensorData1.clear();
        mCollectMotionData2.clear();
        mCollectSensorData2.clear();
        resetMotionAndSensor();
    }

    @Override
    public void startMotion() {
        super.startMotion();
        // The reset stops any sampling still running before initCollect replaces the collectors
        // and the timer.
        resetMotionAndSensor();
        initCollect();
        mTraceView.setContentDescription(null);
    }

    @Override
    public void hotReloadUI() {
        super.hotReloadUI();
        // The title depends only on whether mInputType is "enroll", compared without regard to
        // case.
        String title = "enroll".equalsIgnoreCase(mInputType) ? R2.string.zbehavior_screen_enroll_title()
                : R2.string.zbehavior_screen_verify_title();
        mTitleBar.setText(title);
    }

    @Override
    public String extractFailRetryMessage() {
        String failRetry = "enroll".equalsIgnoreCase(mInputType) ? R2.string.zbehavior_screen_enroll_fail_retry()
                : R2.string.zbehavior_screen_verify_fail_retry();
        return failRetry;
    }

    @Override
    public void onResume() {
        super.onResume();
        forceSpecificAnnounce();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Configuration is formatted before the tip is read, so extractTipMessage sees the current
        // input type and page.
        formatConfigs();
        resetMotionAndSensor();
        String tipMessage = extractTipMessage();
        mTextViewShow.setText(tipMessage);
        mTraceView.setContentDescription(tipMessage);
    }

    /**
     * Enrollment gets a separate tip for page two. Verification always uses its first tip,
     * whatever the page.
     */
    private String extractTipMessage() {
        String tipMessage;
        if ("enroll".equalsIgnoreCase(mInputType)) {
            if (mCurrentPageNumber == 2) {
                tipMessage = R2.string.zbehavior_screen_enroll_tip_2();
            } else {
                tipMessage = R2.string.zbehavior_screen_enroll_tip_1();
            }
        } else {
            tipMessage = R2.string.zbehavior_screen_verify_tip_1();
        }
        return tipMessage;
    }

    @Override
    public void onDestroy() {
        // Sampling is stopped before the superclass teardown, and any error during that stop is
        // ignored.
        try {
            stopCollect();
        } catch (Throwable e) {
        }
        super.onDestroy();
    }
}
