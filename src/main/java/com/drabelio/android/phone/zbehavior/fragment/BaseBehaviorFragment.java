/*
 * Runs a touch-behavior capture screen. It reads an app description and a remote config from the
 * fragment arguments, steps through the configured collection modules, and records touch or
 * accessibility-hover gestures as MotionData while drawing them on a TraceView. Collected content
 * goes to an UploadManager. Results come back through the BioUploadService callback registered in
 * initUpload, which maps each product return code to a dialog, a retry from the first module, or a
 * final code passed to FalconTaskManager by responseWithCode. The isInQuerying flag blocks all
 * input until a response arrives, and isInMotion decides which events are recorded.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.mobile.security.bio.service.BioAppDescription;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.mobile.security.bio.service.BioUploadCallBack;
import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.alipay.mobile.security.bio.service.BioUploadService;
import com.drabelio.android.phone.zbehavior.ZR;
import com.drabelio.android.phone.zbehavior.cardmanager.FalconTaskManager;
import com.drabelio.android.phone.zbehavior.cardmanager.ZbehaviorResponse;
import com.drabelio.android.phone.zbehavior.data.MotionData;
import com.drabelio.android.phone.zbehavior.module.BehaviorModule;
import com.drabelio.android.phone.zbehavior.module.CollModule;
import com.drabelio.android.phone.zbehavior.module.ZbehaviorRemoteConfig;
import com.drabelio.android.phone.zbehavior.render.TitleBarRender;
import com.drabelio.android.phone.zbehavior.ui.UIFacade;
import com.drabelio.android.phone.zbehavior.ui.UIState;
import com.drabelio.android.phone.zbehavior.upload.UploadManager;
import com.drabelio.android.phone.zbehavior.utils.DataUtils;
import com.drabelio.android.phone.zbehavior.utils.ZbehaviorRecordManager;
import com.drabelio.android.phone.zbehavior.view.TraceView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import drabelio.ap.com.toolkit.R2;
import drabelio.ap.com.toolkit.ui.DialogHelper;
import drabelio.ap.com.toolkit.ui.TitleBar;

/**
 * Subclasses fill in the hooks startMotion, endMotion and extractFailRetryMessage, which do
 * nothing or return an empty string here.
 */
public class BaseBehaviorFragment extends BaseFragment {
    protected CollModule mCollModule;
    private MediaPlayer mMediaPlayer;
    /**
     * Used only by sendAccessibilityEvent to delay work by 600 ms, and shut down in onDestroy.
     */
    private final ScheduledExecutorService mWorker = Executors.newSingleThreadScheduledExecutor();
    protected TitleBar mTitleBar;
    protected TraceView mTraceView;
    protected ImageView mImageBackground;
    protected TextView mTextViewShow;
    /**
     * traceEvent appends one entry here for every event that arrives while isInMotion is true.
     */
    protected final List<MotionData> mMotionData = new ArrayList<>();
    /**
     * A gesture whose first y coordinate is not greater than this value starts no trace, so
     * touches on the title area are ignored; it stays 0 unless the arguments supply title_height.
     */
    protected int mTitleHeight = 0;
    /**
     * Milliseconds passed to each vibrate call when a trace starts, and on hover exit.
     */
    private final long VIBRATE_TIME = 75;
    protected String mInputType;

    protected BioUploadService mBioUploadService;
    protected BioAppDescription mBioAppDescription;
    protected ZbehaviorRecordManager mRecordManager;
    protected DialogHelper mDialogHelper;
    protected ZbehaviorRemoteConfig mZbehaviorRemoteConfig;
    protected UploadManager mUploadManager;
    /**
     * upLoadImage sends this content together with mKey and mIsUTF8; onDestroy clears both arrays,
     * and a null content leads to the system error alert instead of an upload.
     */
    protected byte[] mContent;
    protected byte[] mKey;
    protected boolean mIsUTF8;
    /**
     * Read from the input_mode argument and passed to UIFacade to pick the layout; it defaults to
     * 0.
     */
    protected int mInputMode = 0;
    /**
     * Incremented once per retry response and not read in this class.
     */
    protected int mCurrentRetryTimes = 0;
    /**
     * Set to the number of configured modules; mCurrentPageNumberIndex is the zero-based position
     * in that list, while mCurrentPageNumber comes from the module itself.
     */
    protected int mTotalPageNumber = 1;
    protected int mCurrentPageNumber = 1;
    protected String mBisToken;
    protected int mCurrentPageNumberIndex = 0;
    boolean isInMotion = false;
    /**
     * While true, both dispatch methods consume every event without tracing it; any upload
     * response sets it back to false.
     */
    boolean isInQuerying = false;

    @Override
    public int getLayoutId() {
        return UIFacade.getLayoutId(getActivity(), mInputMode);
    }

    public void initData() {
        // getArguments must be non-null; the keys read are bio, config, input_mode, input_type
        // (default enroll) and title_height.
        mBioAppDescription = (BioAppDescription) getArguments().getSerializable("bio");
        mZbehaviorRemoteConfig = (ZbehaviorRemoteConfig) getArguments().getSerializable("config");
        mInputMode = getArguments().getInt("input_mode", 0);
        mInputType = (String) getArguments().getString("input_type", "enroll");
        // If any required object is missing, the activity is finished and the page fields keep
        // their defaults of one page.
        if (mBioAppDescription == null || mZbehaviorRemoteConfig == null || mZbehaviorRemoteConfig.getModules() == null) {
            new IllegalStateException("null == mBioAppDescription mZbehaviorRemoteConfig");
            getActivity().finish();
        } else {
            // For example, a config with three modules gives mTotalPageNumber 3, with the index at
            // 0 and the page number at 1 until formatConfigs reads the first module.
            mTotalPageNumber = mZbehaviorRemoteConfig.getModules().size();
            mCurrentPageNumberIndex = 0;
            mCurrentPageNumber = 1;
            mBisToken = mBioAppDescription.getBistoken();
            mTitleHeight = getArguments().getInt("title_height", 0);
        }
    }

    private void initUpload() {
        // Returning here leaves mUploadManager and mBioUploadService null, so upLoadImage later
        // records a start but uploads nothing.
        if (mBioAppDescription == null || mZbehaviorRemoteConfig == null) {
            return;
        }
        mUploadManager = new UploadManager(getActivity(), mBioAppDescription, mZbehaviorRemoteConfig);
        mUploadManager.init();
        if (BioServiceManager.getCurrentInstance() == null) {
            new IllegalStateException("null == BioServiceManager.getCurrentInstance()");
            getActivity().finish();
        } else {
            mBioUploadService = (BioUploadService) BioServiceManager.getCurrentInstance().getBioService(BioUploadService.class);
            mBioUploadService.clearUp();
            mBioUploadService.addCallBack(new BioUploadCallBack() {
                @Override
                public boolean onResponse(final BioUploadResult bioUploadResult) {
                    // Clearing the flag first lets touch input resume, whichever code the response
                    // carries.
                    isInQuerying = false;
                    // Code 2002 resets to the first module for another attempt. Code 2001 ends
                    // with 209. Codes 3001 and 3002 open the network dialog. Code 1001 succeeds
                    // with 500. Any other code shows the system error alert.
                    switch (bioUploadResult.productRetCode) {
                        case 2002:
                            updateUI(UIState.UPLOAD_END_FAIL);
                            handleFailRetry(bioUploadResult);
                            break;
                        case 2001:
                            mRecordManager.recordUploadEnd(1, 0, bioUploadResult.productRetCode);
                            updateUI(UIState.UPLOAD_END_FAIL);
                            failQuit(bioUploadResult);
                            break;
                        case 3001:
                        case 3002:
                            updateUI(UIState.UPLOAD_END_FAIL);
                            handleNetWorkError(bioUploadResult.subMsg);
                            break;
                        case 1001:
                            mRecordManager.recordUploadEnd(1, 1, 1001);
                            updateUI(UIState.UPLOAD_END_SUCCESS);
                            // The success result is delayed by the current module's arrow stack
                            // time, or sent at once when that value is zero or negative;
                            // mCollModule must already be set by formatConfigs.
                            mSafeHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mDialogHelper != null) {
                                        mDialogHelper.dismissDialog();
                                    }
                                    responseWithCode(500, bioUploadResult);
                                }
                            }, mCollModule.getArrowStackTime() > 0 ? mCollModule.getArrowStackTime() : 0);
                            break;
                        default:
                            mRecordManager.recordUploadEnd(1, 0, bioUploadResult.productRetCode);
                            updateUI(UIState.UPLOAD_END_FAIL);
                            updateUI(UIState.ALERT);
                            alertSystemError();
                            break;
                    }
                    // Every branch returns false.
                    return false;
                }
            });
        }


    }

    public void formatConfigs() {
        if (mZbehaviorRemoteConfig == null) {
            return;
        }
        // The index must lie within the module list, and mRecordManager must already exist, since
        // it is created in onCreate and used on the next lines.
        mCollModule = ((BehaviorModule) mZbehaviorRemoteConfig.getModules().get(mCurrentPageNumberIndex)).getColl();
        // The page number comes from the module's own data, not from index plus one.
        mCurrentPageNumber = mCollModule.getPageNo();
        mRecordManager.updatePageNumber(mCurrentPageNumber);
        //更新资源
        if (mTraceView != null) {
            mTraceView.setDisplayNum(mCollModule.getDisplayNum());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This check runs before initData, so on failure none of the fields are set and
        // mRecordManager stays null.
        if (BioServiceManager.getCurrentInstance() == null) {
            new IllegalStateException("null == BioServiceManager.getCurrentInstance()");
            getActivity().finish();
        } else {
            // initData must come first because initUpload needs the description and config it
            // reads; mRecordManager is created afterwards and is only used once callbacks or UI
            // events arrive.
            initData();
            initUpload();
            mRecordManager = new ZbehaviorRecordManager();
            buildMediaPlayer();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back presses are always consumed and open the exit dialog instead.
        interrupt();
        return true;
    }

    @Override
    public void onDestroy() {
        // Page state and the content arrays are reset so no collected data is kept past
        // destruction.
        mCurrentPageNumberIndex = 0;
        mCurrentPageNumber = 1;
        mContent = null;
        mKey = null;
        if (mDialogHelper != null) {
            mDialogHelper.forceDismissDialog();
            mDialogHelper.release();
            mDialogHelper = null;
        }
        if (mUploadManager != null) {
            mUploadManager = null;
        }
        mBioUploadService = null;
        // Under the executor's default policy, delayed tasks already scheduled may still run after
        // shutdown, and the activity check in sendAccessibilityEvent covers that case.
        mWorker.shutdown();
        try {
            // Errors from releasing the player are ignored so super.onDestroy still runs.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        } catch (Throwable e) {
        }
        super.onDestroy();
    }

    @Override
    public void onInitView() {
        // The dialog helper exists only from here on, so alerts requested earlier are skipped by
        // their null checks.
        mDialogHelper = new DialogHelper(getActivity());
        mTitleBar = (TitleBar) findViewById(ZR.IdResources.layout_titlebar);
        mTitleBar.setBackContentDescription(com.drabelio.android.phone.zbehavior.R2.string.zbehavior_user_back());
        mTitleBar.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                interrupt();
            }
        });
        // With missing config the activity may already be finishing from onCreate, but the alert
        // still gives a way out with code 205.
        if (mBioAppDescription == null || mZbehaviorRemoteConfig == null) {
            alertSystemError();
        }
        hotReloadUI();
    }

    public void forceSpecificAnnounce() {
        try {
            if (TextUtils.isEmpty(Build.MODEL))
                return;
        } catch (Throwable e) {
        }
    }

    /**
     * Rewrites hover actions in place to their touch counterparts, for example ACTION_HOVER_ENTER
     * to ACTION_DOWN; null lists and null entries are skipped, and every other action is left
     * unchanged.
     */
    public void fixMotionAction(List<com.drabelio.android.phone.zbehavior.data.MotionData> list) {
        if (list == null) {
            return;
        }
        for (MotionData m : list) {
            if (m == null) {
                continue;
            }
            switch (m.getAction()) {
                case MotionEvent.ACTION_HOVER_EXIT:
                    m.setAction(MotionEvent.ACTION_UP);
                    break;
                case MotionEvent.ACTION_HOVER_ENTER:
                    m.setAction(MotionEvent.ACTION_DOWN);
                    break;
                case MotionEvent.ACTION_HOVER_MOVE:
                    m.setAction(MotionEvent.ACTION_MOVE);
                    break;
            }

        }
    }

    /**
     * Always returns true, so every touch is consumed here.
     */
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (isInQuerying) {
            return true;
        }
        final int maskedAction = motionEvent.getActionMasked();
        boolean handle = true;
        switch (maskedAction) {
            // startMotion runs on every down event, even when the start position then rejects the
            // trace.
            case MotionEvent.ACTION_DOWN:
                startMotion();
                initTraceView(motionEvent);
                // With mTitleHeight 120, a touch at y 100 is not traced while one at y 300
                // vibrates and starts tracing.
                if (mTraceView.ori_y > mTitleHeight) {
                    mVibrator.vibrate(VIBRATE_TIME);
                    isInMotion = true;
                }
                int x = mTraceView.ori_x;
                int y = mTraceView.ori_y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The flag is cleared before the tracing check below, so the up or cancel event
                // itself is not recorded, while the down event is.
                if (isInMotion) {
                    endMotion();
                    isInMotion = false;
                }
                break;
        }

        if (isInMotion) {
            traceEvent(motionEvent);
        }
        return handle;
    }

    public boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        if (isInQuerying) {
            return true;
        }
        final int maskedAction = motionEvent.getActionMasked();
        boolean handle = true;
        switch (maskedAction) {
            case MotionEvent.ACTION_HOVER_ENTER:
                startMotion();
                initTraceView(motionEvent);
                // Hover only starts a trace when touch exploration is on, so plain mouse hovering
                // is not recorded; like touch, the enter event is traced and the exit event is
                // not.
                if (mTraceView.ori_y > mTitleHeight && isAccessibilityEnabled()) {
                    mVibrator.vibrate(VIBRATE_TIME);
                    isInMotion = true;
                }
                break;

            case MotionEvent.ACTION_HOVER_EXIT:
                if (isInMotion) {
                    if (isAccessibilityEnabled()) {
                        mVibrator.vibrate(VIBRATE_TIME);
                    }
                    endMotion();
                    isInMotion = false;
                }
                break;

        }
        if (isInMotion) {
            traceEvent(motionEvent);
        }
        return handle;
    }

    public void startMotion() {
    }

    public void endMotion() {
    }

    /**
     * The path is reset only while the stored origin is still (0, 0); otherwise each new gesture
     * adds a new subpath to the existing drawing.
     */
    private void initTraceView(MotionEvent motionEvent) {
        if (mTraceView.ori_x == 0 && mTraceView.ori_y == 0) {
            mTraceView.path.reset();
        }
        // Only the first pointer sets the origin, rounded to whole pixels, for example 10.6
        // becomes 11.
        mTraceView.ori_x = Math.round(motionEvent.getX(0));
        mTraceView.ori_y = Math.round(motionEvent.getY(0));
        mTraceView.path.moveTo(mTraceView.ori_x, mTraceView.ori_y);
    }

    /**
     * Builds one MotionData per event, with one coordinate pair [x, y] and one formatted size and
     * pressure value for each pointer, in pointer index order.
     */
    private void traceEvent(MotionEvent motionEvent) {
        final int maskedAction = motionEvent.getActionMasked();
        final int count = motionEvent.getPointerCount();

        MotionData data = new MotionData();
        data.setEventTime(motionEvent.getEventTime());
        data.setAction(maskedAction);
        for (int flag = 0; flag < count; ++flag) {
            ArrayList<Float> coordinate = new ArrayList<Float>();
            coordinate.add(motionEvent.getX(flag));
            coordinate.add(motionEvent.getY(flag));
            data.getCoordinate().add(coordinate);
            data.getSize().add(DataUtils.formatFloat(motionEvent.getSize(flag)));
            data.getPressure().add(DataUtils.formatFloat(motionEvent.getPressure(flag)));

            ArrayList<ArrayList<Float>> historicalCoordinate = new ArrayList<ArrayList<Float>>();
            ArrayList<Float> historicalPressure = new ArrayList<Float>();
            ArrayList<Float> historicalSize = new ArrayList<Float>();
            ArrayList<Long> historicalTime = new ArrayList<Long>();
            for (int historyPos = 0; historyPos < motionEvent.getHistorySize(); ++historyPos) {
                ArrayList<Float> his = new ArrayList<Float>();
                his.add(motionEvent.getHistoricalX(flag, historyPos));
                his.add(motionEvent.getHistoricalY(flag, historyPos));
                historicalCoordinate.add(his);
                historicalPressure.add(motionEvent.getHistoricalPressure(flag, historyPos));
                historicalSize.add(motionEvent.getHistoricalSize(flag, historyPos));
                historicalTime.add(motionEvent.getHistoricalEventTime(historyPos));
            }
        }

        // The trace view gets only the first pointer, rounded, and is redrawn before the data is
        // stored.
        int x = Math.round(motionEvent.getX(0));
        int y = Math.round(motionEvent.getY(0));
        String.format("Secret Signal: 开始进行触屏模式绘制，%s，%s", x, y);
        mTraceView.add(x, y);
        mTraceView.invalidate();
        mMotionData.add(data);
    }


    /**
     * Wraps the code and the optional result into a ZbehaviorResponse for the FalconTaskManager
     * singleton. This class sends 500 on success, 205 after the system error alert, 207 on network
     * exit, 209 on the 2001 response and 301 when the user quits.
     */
    public void responseWithCode(final int retCode, BioUploadResult bioUploadResult) {
        ZbehaviorResponse response = new ZbehaviorResponse();
        response.retCode = retCode;
        response.bioUploadResult = bioUploadResult;
        FalconTaskManager.getInstance().transResult(response);
    }

    public void handleUploading() {
        if (mDialogHelper != null) {
            // Shows a progress dialog with an empty message.
            mDialogHelper.showProgressDialog("", false, null, true);
        }
    }

    /**
     * Plays only if buildMediaPlayer produced a player, and playback errors are ignored.
     */
    public void playBeepSound() {
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.start();
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void alertSystemError() {
        // Skipped while any dialog is showing, so repeated errors do not stack alerts.
        if (mDialogHelper != null && !mDialogHelper.isShowing()) {
            if (mRecordManager != null) {
                mRecordManager.recordAlertAppear("systemException_error");
            }
            mDialogHelper.alert(R2.string.system_error_title(), R2.string.system_error_msg(), R2.string.system_error_got_it(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialogInterface, int i) {
                    if (mRecordManager != null) {
                        mRecordManager.recordAlertChoose("systemException_error", Integer.toString(1));
                    }
                    dialogInterface.dismiss();
                    responseWithCode(205, null);
                }
            }, null, null);
        }

    }

    /**
     * Restarts collection from module 0 and page 1, and formatConfigs reloads that module's
     * settings and display number. The message comes from the subclass hook.
     */
    public void handleFailRetry(BioUploadResult bioUploadResult) {
        mCurrentRetryTimes++;
        mRecordManager.recordUploadEnd(1, 0, 2002);
        updateUI(UIState.UPLOAD_END_FAIL);
        mRecordManager.retry();
        mRecordManager.recordAlertAppear("serverQuality_error");
        String content = extractFailRetryMessage();
        mTextViewShow.setText(content);
        // The trace view's content description is cleared and the retry message is then announced
        // to accessibility services.
        mTraceView.setContentDescription(null);
        mTraceView.announceForAccessibility(content);
        mCurrentPageNumberIndex = 0;
        mCurrentPageNumber = 1;
        formatConfigs();
    }

    /**
     * Records both the alert and a choice of 1 without showing any dialog, then reports 209 with
     * the server result.
     */
    public void failQuit(BioUploadResult bioUploadResult) {
        mRecordManager.recordAlertAppear("overthreshold_error");
        mRecordManager.recordOverThreshold();
        mRecordManager.recordAlertChoose("overthreshold_error", Integer.toString(1));
        responseWithCode(209, bioUploadResult);
    }

    public String extractFailRetryMessage() {
        return "";
    }

    /**
     * The failure is recorded even when no dialog can be shown because one is already visible.
     */
    private void handleNetWorkError(String subMsg) {
        mRecordManager.recordUploadEnd(0, 0, 999);
        updateUI(UIState.UPLOAD_END_FAIL);
        mRecordManager.recordAlertAppear("network_error");
        if (this.mDialogHelper != null && !this.mDialogHelper.isShowing()) {
            updateUI(UIState.ALERT);
            String msg = R2.string.network_error_msg();
            // Retry shows the progress dialog and uploads the same mContent again; exit reports
            // 207.
            mDialogHelper.alert(R2.string.network_error_title(), msg, R2.string.network_error_retry(), new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    mRecordManager.recordAlertChoose("network_error", Integer.toString(1));
                    updateUI(UIState.UPLOADING);
                    upLoadImage();
                }
            }, R2.string.network_error_exit(), new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    mRecordManager.recordAlertChoose("network_error", Integer.toString(0));
                    responseWithCode(207, null);
                }
            });
        }

    }

    /**
     * Waits 600 ms on the worker thread, then posts the event to the view's UI thread, since view
     * accessibility calls belong on the main thread; nothing is sent once the activity is gone or
     * finishing.
     */
    public void sendAccessibilityEvent(final View view, final int accessibilityEvent) {
        Runnable event = new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing())
                    return;
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        view.sendAccessibilityEvent(accessibilityEvent);
                    }
                });

            }
        };
        mWorker.schedule(event, 600, TimeUnit.MILLISECONDS);
    }

    /**
     * True only when accessibility and touch exploration are both enabled; any exception, such as
     * from a detached fragment, yields false.
     */
    public boolean isAccessibilityEnabled() {
        boolean result = false;
        try {
            AccessibilityManager accessibilityManager = (AccessibilityManager) getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                result = true;
            }
        } catch (Throwable e) {
        }
        return result;

    }

    /**
     * Staying dismisses the dialog and records choice 1; quitting records 0 and reports 301.
     * Nothing happens while another dialog is already showing.
     */
    private void interrupt() {
        if (this.mDialogHelper != null && !this.mDialogHelper.isShowing()) {
            mRecordManager.recordAlertAppear("active_exit");
            mDialogHelper.alert(com.drabelio.android.phone.zbehavior.R2.string.zbehavior_user_cancel_title(), null, com.drabelio.android.phone.zbehavior.R2.string.zbehavior_user_cancel_stay(), new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    mRecordManager.recordAlertChoose("active_exit", Integer.toString(1));
                }
            }, com.drabelio.android.phone.zbehavior.R2.string.zbehavior_user_cancel_quit(), new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int which) {
                    dialog.dismiss();
                    mRecordManager.recordAlertChoose("active_exit", Integer.toString(0));
                    responseWithCode(301, null);
                }
            });
        }
    }

    private void buildMediaPlayer() {
        // Three stream types are tried in order, moving to the next only when reading its volume
        // throws; if all three throw, the volume is treated as 0.
        int audioStreamType = 10;
        int currentVolume = Integer.MAX_VALUE;
        try {
            AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            currentVolume = audioManager.getStreamVolume(audioStreamType);
        } catch (Throwable e) {
            try {
                audioStreamType = 3;
                AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
                currentVolume = audioManager.getStreamVolume(audioStreamType);
            } catch (Throwable e1) {
                try {
                    audioStreamType = 5;
                    AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
                    currentVolume = audioManager.getStreamVolume(audioStreamType);
                } catch (Throwable e2) {
                    currentVolume = 0;
                }
            }
        }

        // No player is built at zero volume, for example when the first stream reads 0 without
        // throwing, in which case no other stream is tried.
        if (currentVolume != 0) {
            try {
                if (mMediaPlayer == null) {
                    // The beep is loaded from a raw resource and prepared synchronously, and the
                    // descriptor is closed once the data source is set.
                    AssetFileDescriptor afd = getActivity().getResources().openRawResourceFd(ZR.raw.behavior_beep);
                    MediaPlayer player = new MediaPlayer();
                    player.setAudioStreamType(audioStreamType);
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    player.prepare();
                    mMediaPlayer = player;
                }

                // A failure while building the player throws. The exception is swallowed, which
                // leaves mMediaPlayer null.
                mMediaPlayer.seekTo(0);
            } catch (Throwable e) {
            }
        }

    }

    /**
     * Only UPLOADING shows progress; both end states dismiss the current dialog, and other states
     * such as ALERT do nothing in this method.
     */
    public void updateUI(final UIState state) {
        switch (state) {
            case UPLOADING: {
                handleUploading();
                break;
            }
            case UPLOAD_END_SUCCESS:
            case UPLOAD_END_FAIL: {
                if (mDialogHelper != null) {
                    mDialogHelper.dismissDialog();
                    break;
                }
                break;
            }
        }
    }

    public void hotReloadUI() {
        // Title bar styling is handed to TitleBarRender each time this is called.
        new TitleBarRender(mTitleBar).render();
    }

    public void upLoadImage() {
        if (mContent != null) {
            // The upload start is recorded with the content length before the manager is checked.
            mRecordManager.recordUploadStart(mContent.length);
            if (mUploadManager != null) {
                mUploadManager.upload(mContent, mKey, mIsUTF8);
            }
        } else {
            alertSystemError();
        }
    }


}
