/*
 * Hosts a behavior-check screen: it reads the JSON config of the current bio app description,
 * picks one fragment class by input mode and captcha type, and attaches it by reflection into a
 * full-screen container. onCreate runs the steps in order: it registers and fetches the record
 * service, applies the locale, logs the start events, registers with FalconTaskManager for
 * results, and then builds the container and binds the fragment. Results come back through
 * onResult. onResult logs the exit, maps the response code to a sub-code, and sends a
 * BioFragmentResponse before finishing. Touch and generic motion events are passed to the
 * fragment, and those inside the top title band are rewritten first.
 */
package com.drabelio.android.phone.zbehavior.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.alipay.mobile.security.bio.service.local.apsecurity.ApSecurityService;
import com.alipay.mobile.security.bio.workspace.BioFragmentContainer;
import com.alipay.mobile.security.bio.workspace.BioFragmentResponse;
import com.ap.drabelio.hot.reload.ViewLoadService;
import com.drabelio.android.phone.zbehavior.cardmanager.CardManagerCallBack;
import com.drabelio.android.phone.zbehavior.cardmanager.FalconTaskManager;
import com.drabelio.android.phone.zbehavior.cardmanager.ZbehaviorResponse;
import com.drabelio.android.phone.zbehavior.constant.BehaviorCodeConstants;
import com.drabelio.android.phone.zbehavior.fragment.BaseBehaviorFragment;
import com.drabelio.android.phone.zbehavior.module.BehaviorModule;
import com.drabelio.android.phone.zbehavior.module.ZbehaviorRemoteConfig;
import com.drabelio.android.phone.zbehavior.service.ZbehaviorRecordService;
import com.drabelio.android.phone.zbehavior.utils.ZbehaviorRecordManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import drabelio.ap.com.toolkit.R2;
import drabelio.ap.com.toolkit.ui.DialogHelper;

/**
 * Activity
 */
public class BehaviorActivity extends BioFragmentContainer implements CardManagerCallBack {

    /**
     * Created in initContainerView with id android.R.id.primary; that id is used both as the
     * fragment host and in the fragment tag.
     */
    private FrameLayout mContainerView;
    protected Fragment mFragment;
    /**
     * Fully qualified fragment class name, set by changeFragment and loaded by
     * bindActivityFragment through Class.forName.
     */
    protected String mTarget = "";
    /**
     * The same Bundle goes to a new fragment, or is merged into the arguments of an existing one.
     */
    protected Bundle mArgs = new Bundle();
    private ZbehaviorRecordService mRecordService;
    private String mProtocolConfig;
    /**
     * Height in pixels of the title band plus the status bar; touches with y at or below this are
     * treated as outside the fragment's input area.
     */
    private int mTitleHeight = 0;

    /**
     * 将fragment add到activity中
     */
    private void bindActivityFragment() {
        // If mTarget does not name a loadable class, the error dialog is shown and nothing is
        // attached.
        ClassLoader classLoader = getClassLoader();
        Class targetClass;
        try {
            targetClass = Class.forName(mTarget, true, classLoader);
        } catch (ClassNotFoundException e) {
            alertSystemError();
            return;
        }

        try {
            // The tag joins the simple class name, the container id and the target class, e.g.
            // "BehaviorActivity:<id>:...ZbehaviorScreenFragment", so a fragment the manager
            // restored can be found again.
            String fragmentTag = makeTag(mContainerView.getId(), targetClass.getName());
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            // The cast assumes every target class extends BaseBehaviorFragment; a
            // ClassCastException falls to the outer catch and shows the error dialog.
            BaseBehaviorFragment fragment = (BaseBehaviorFragment) fragmentManager.findFragmentByTag(fragmentTag);

            if (fragment != null) {
                if (fragment.getArguments() == null) {
                    try {
                        // setArguments throws IllegalStateException once the fragment's state is
                        // saved; in that case the new args are dropped silently.
                        fragment.setArguments(mArgs);
                    } catch (IllegalStateException e) {

                    }
                } else {
                    fragment.getArguments().putAll(mArgs);
                }
                transaction.attach(fragment);
            } else {
                try {
                    // newInstance needs a public no-arg constructor; any failure here shows the
                    // error dialog and commits nothing.
                    fragment = (BaseBehaviorFragment) targetClass.newInstance();
                    fragment.setArguments(mArgs);
                } catch (Exception e) {
                    alertSystemError();
                    return;
                }
                transaction.replace(mContainerView.getId(), fragment, fragmentTag);
            }

            // commitAllowingStateLoss lets the transaction go through even after state is saved,
            // at the cost of possibly losing it on restore.
            transaction.commitAllowingStateLoss();
            mFragment = fragment;
        } catch (Exception e) {
            alertSystemError();
        }
    }


    /**
     * get status bar height
     */
    private int getStatusBarHeight() {
        Resources resources = getResources();
        // Looks up the platform dimen resource by name; when it is absent, a 24dp fallback is
        // used, e.g. density 2.75 gives ceil(66.0) = 66 px.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        } else {
            return (int) Math.ceil(24 * resources.getDisplayMetrics().density);
        }
    }

    /**
     * init view for add fragment
     */
    private void initContainerView() {
        mContainerView = new FrameLayout(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        mContainerView.setLayoutParams(params);
        // A fixed id is needed because fragment transactions and makeTag refer to the container by
        // id.
        mContainerView.setId(android.R.id.primary);
        setContentView(mContainerView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is set, so it comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        // Without a current BioServiceManager or app description, none of the later service
        // lookups or config parsing can work, so the activity just finishes.
        if (null == BioServiceManager.getCurrentInstance()) {
            new IllegalStateException("null == BioServiceManager.getCurrentInstance()");
            finish();
            return;
        }
        if (null == mBioAppDescription) {
            new IllegalStateException("null == mBioAppDescription");
            finish();
            return;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float density = dm.density;
        //48dp title
        mTitleHeight = (int) (48 * density) + getStatusBarHeight();

        // The record service class must be registered before recordStartZbehavior asks the manager
        // for an instance of it.
        injectRecordService();
        updateLocale((String) mBioAppDescription.getExtProperty().get("locale"));
        updateViewLoadServiceContext();
        recordStartZbehavior();
        // Registration comes before the fragment is bound, so any result the fragment produces can
        // reach onResult.
        FalconTaskManager.getInstance().registerCallback(this);
        // The container must exist before changeFragment, because bindActivityFragment reads its
        // id.
        initContainerView();
        changeFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * init record service
     */
    private void injectRecordService() {
        BioServiceManager.getCurrentInstance().putBioService(ZbehaviorRecordService.class.getName(),
                ZbehaviorRecordService.class);
    }

    /**
     * record start of zbehavior
     */
    private void recordStartZbehavior() {
        if (mRecordService == null) {
            mRecordService = (ZbehaviorRecordService) BioServiceManager.getCurrentInstance().getBioService(
                    ZbehaviorRecordService.class);
        }
        // The raw config JSON is logged as-is in the startZbehavior event.
        mProtocolConfig = mBioAppDescription.getCfg();
        Map<String, String> extProperties = new HashMap<>();
        extProperties.put("productId", "drabelio_zbehavior");
        extProperties.put("sdkVersion", "1.0");
        extProperties.put("bisToken", mBioAppDescription.getBistoken());
        // Uses the static token first and asks ApSecurityService only when that is empty; if
        // neither gives a value, a null or empty token is recorded.
        String staticApToken = ApSecurityService.getStaticApDidToken();
        if (TextUtils.isEmpty(staticApToken)) {
            ApSecurityService service = BioServiceManager.getCurrentInstance()
                    .getBioService(ApSecurityService.class);
            if (service != null) {
                staticApToken = service.getApDidToken();
            }
        }
        extProperties.put("apdidToken", staticApToken);
        mRecordService.addExtProperties(extProperties);
        Map<String, String> params = new HashMap<>();
        params.put("params", mProtocolConfig);
        params.put("deviceBrand", Build.BRAND);
        mRecordService.write("startZbehavior", params);

        Map<String, String> enterParams = new HashMap<>();
        try {
            // The config is parsed here separately from changeFragment; a parse failure only drops
            // the module and sensor fields from the ztech_enter event.
            ZbehaviorRemoteConfig config = JSON.parseObject(mBioAppDescription.getCfg(),
                    ZbehaviorRemoteConfig.class);
            int inputMode = config.getInputMode();
            // Any non-zero input mode is logged as "captcha", while changeFragment picks a captcha
            // fragment only for mode 1.
            enterParams.put("module", inputMode == 0 ? "screen" : "captcha");

            SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometer == null) {
                //no SENSOR_TYPE_ACCELEROMETER
                enterParams.put("hasAcceleration", "0");
            } else {
                enterParams.put("hasAcceleration", "1");
            }
        } catch (Exception e) {
        }
        mRecordService.write("ztech_enter", enterParams);
    }

    /**
     * response BioUploadResult
     */
    private void responseWithCode(int respCode, BioUploadResult result) {
        // Wraps the code in a ZbehaviorResponse and hands it to FalconTaskManager, the same
        // manager this activity registers with as its callback in onCreate.
        ZbehaviorResponse response = new ZbehaviorResponse();
        response.retCode = respCode;
        response.bioUploadResult = result;
        FalconTaskManager.getInstance().transResult(response);
    }

    @Override
    public void onResult(ZbehaviorResponse response) {
        Map<String, String> retEvent = new HashMap<>();
        retEvent.put("zbehaviorResult", Integer.toString(response.retCode));
        // Re-fetches the record service in case onCreate's lookup left it null.
        if (mRecordService == null) {
            mRecordService = (ZbehaviorRecordService) BioServiceManager.getCurrentInstance().getBioService(
                    ZbehaviorRecordService.class);
        }
        Map<String, String> exit = new HashMap<>();
        try {
            ZbehaviorRemoteConfig config = JSON.parseObject(mBioAppDescription.getCfg(),
                    ZbehaviorRemoteConfig.class);
            int inputMode = config.getInputMode();
            exit.put("module", inputMode == 0 ? "screen" : "captcha");
        } catch (Exception e) {
        }
        // The exit event is written before the end event with the result code, mirroring the
        // enter/start pair written at startup.
        mRecordService.write("ztech_exit", exit);
        mRecordService.write("endZbehavior", retEvent);
        //提交,组织结果
        BioFragmentResponse resp = new BioFragmentResponse();
        if (null != response.bioUploadResult) {
            // isSucess is true only when productRetCode is 1001; the code itself is also passed on
            // as suggest.
            int retCode = response.bioUploadResult.productRetCode;
            resp.isSucess = (retCode == 1001);
            resp.suggest = retCode;
            resp.resultMessage = response.bioUploadResult.subMsg;
            resp.ext.put("upload_response", JSON.toJSONString(response.bioUploadResult));
        }
        // errorCode is always the response's retCode, even when an upload result exists; the
        // response's ext entries are copied over any upload_response key.
        resp.errorCode = response.retCode;
        resp.ext.putAll(response.ext);
        resp.token = getAppDescription().getBistoken();
        // Each known retCode maps to a constant sub-code and its message; e.g. 203 gives TIME_OUT.
        // Codes outside 202, 203, 205, 207, 208, 209 and 301 leave subCode and subMsg unset.
        if (205 == (response.retCode)) {
            resp.subCode = BehaviorCodeConstants.ERROR_SYSTEM;
            resp.subMsg = BehaviorCodeConstants.getMessage(resp.subCode);
        } else if (209 == (response.retCode)) {
            resp.subCode = BehaviorCodeConstants.TOO_MANY_FAIL;
            resp.subMsg = BehaviorCodeConstants.getMessage(resp.subCode);
        } else if (202 == (response.retCode)) {
            //Interrupt
            resp.subCode = BehaviorCodeConstants.INTERRUPT;
            resp.subMsg = BehaviorCodeConstants.getMessage(resp.subCode);
        } else if (203 == (response.retCode)) {
            //TIME_OUT
            resp.subCode = BehaviorCodeConstants.TIME_OUT;
            resp.subMsg = BehaviorCodeConstants.getMessage(resp.subCode);
        } else if (207 == (response.retCode)) {
            //NETWORK_BAD
            resp.subCode = BehaviorCodeConstants.NETWORK_BAD;
            resp.subMsg = BehaviorCodeConstants.getMessage(resp.subCode);
        } else if (208 == (response.retCode)) {
            // For 208 the server's own sub-code and message win when an upload result is present;
            // otherwise it falls back to FAIL_RETRY.
            if (null != response.bioUploadResult) {
                resp.subCode = response.bioUploadResult.subCode;
                resp.subMsg = response.bioUploadResult.subMsg;
            } else {
                //FAIL_RETRY
                resp.subCode = BehaviorCodeConstants.FAIL_RETRY;
                resp.subMsg = BehaviorCodeConstants.getMessage(resp.subCode);
            }
        } else if (301 == (response.retCode)) {
            //USER_QUIT
            resp.subCode = BehaviorCodeConstants.USER_QUIT;
            resp.subMsg = BehaviorCodeConstants.getMessage(resp.subCode);
        }

        // The response is sent before the activity finishes.
        sendResponse(resp);
        finishActivity(false);
    }

    /**
     * 检查并切换fragment
     */
    public void changeFragment() {
        try {
            ZbehaviorRemoteConfig config = JSON.parseObject(mBioAppDescription.getCfg(),
                    ZbehaviorRemoteConfig.class);
            int inputMode = config.getInputMode();
            // Only mode 1 goes the captcha route; every other mode, including negative ones, gets
            // the screen fragment.
            if (inputMode == 1) {
                //captcha
                String captchaType = ((BehaviorModule) config.getModules().get(0)).getColl().getCaptchaType();
                int index = -1;
                // Maps the captcha type string to an index, and then the index to a class name; an
                // unknown type leaves index at -1 and finishes the activity.
                switch (captchaType) {
                    case "shake":
                        index = 0;
                        break;
                    case "press":
                        index = 1;
                        break;
                    case "swipe":
                        index = 2;
                        break;
                    case "flip":
                        index = 3;
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        mTarget = "com.drabelio.android.phone.zbehavior.fragment.ZbehaviorCaptchaShakeFragment";
                        break;
                    case 1:
                        mTarget = "com.drabelio.android.phone.zbehavior.fragment.ZbehaviorCaptchaPressFragment";
                        break;
                    case 2:
                        mTarget = "com.drabelio.android.phone.zbehavior.fragment.ZbehaviorCaptchaSwipeFragment";
                        break;
                    case 3:
                        mTarget = "com.drabelio.android.phone.zbehavior.fragment.ZbehaviorCaptchaFlipFragment";
                        break;
                    default:
                        finish();
                        return;
                }
            } else {
                mTarget = "com.drabelio.android.phone.zbehavior.fragment.ZbehaviorScreenFragment";
            }
            mArgs.putSerializable("bio", mBioAppDescription);
            mArgs.putSerializable("config", config);
            // Negative input modes are clamped to 0 before they are passed on, e.g. -1 becomes 0.
            mArgs.putInt("input_mode", config.getInputMode() > 0 ? config.getInputMode() : 0);
            mArgs.putString("input_type", config.getInputType());
            // Passes the title band height so the fragment can match the band this activity uses
            // to filter touches.
            mArgs.putInt("title_height", mTitleHeight);
        } catch (Exception e) {
            finish();
            return;
        }
        // Runs only when the config parsed and a target was chosen; each failure path above
        // returns first.
        bindActivityFragment();
    }

    @Override
    public void onBackPressed() {
        boolean handle = true;
        if (mFragment instanceof BaseBehaviorFragment) {
            // A fragment returning true from onBackPressed has consumed the event, so the default
            // back handling is skipped.
            handle = !((BaseBehaviorFragment) mFragment).onBackPressed();
        }
        if (!handle) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 系统发生异常-弹窗
     */
    public void alertSystemError() {

        DialogHelper dialogHelper = new DialogHelper(this);
        if (!dialogHelper.isShowing()) {
            // The alert's appearance is logged before the dialog is shown.
            ZbehaviorRecordManager recordManager = new ZbehaviorRecordManager();
            recordManager.recordAlertAppear("systemException_error");
            dialogHelper.alert(R2.string.system_error_title(), R2.string.system_error_msg(),
                    R2.string.system_error_got_it(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Dismissing the dialog reports code 205, which onResult maps to
                            // ERROR_SYSTEM.
                            responseWithCode(205, null);
                        }
                    }, null, null);
        }
    }

    /**
     * create fragment tag
     */
    private String makeTag(int containerId, String className) {
        return getClass().getSimpleName() + ":" + containerId + ":" + className;
    }

    /**
     * change language
     */
    private void updateLocale(String localeSetting) {
        // Accepts "lang" or "lang-country"; e.g. "en-US" splits into two parts and gives
        // Locale("en","US"). Three or more parts keep the current first locale. A null setting
        // changes nothing.
        if (localeSetting != null) {
            try {
                Configuration config = getResources().getConfiguration();
                Locale locale = null;
                if (localeSetting.contains("-")) {
                    String[] split = localeSetting.split("-");
                    if (split.length == 2) {
                        locale = new Locale(split[0], split[1]);
                    } else if (split.length == 1) {
                        locale = new Locale(split[0]);
                    } else {
                        locale = getResources().getConfiguration().getLocales().get(0);
                    }
                } else {
                    locale = new Locale(localeSetting);
                }
                config.setLocale(locale);
                // Updating the base context's resources makes later resource lookups in this
                // activity use the chosen locale.
                getBaseContext().getResources().updateConfiguration(config,
                        getResources().getDisplayMetrics());
            } catch (Exception e) {
            }
        }
    }

    /**
     * update ViewLoadService context
     */
    private void updateViewLoadServiceContext() {
        ViewLoadService viewLoadService = (ViewLoadService) BioServiceManager.getCurrentInstance()
                .getBioService(ViewLoadService.class);
        // Points the view-loading service at this activity, so views it loads use this context and
        // its updated locale.
        viewLoadService.setContext(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A pointer in the title band is copied and turned into ACTION_UP, so the fragment sees
        // its gesture end there. The original event still goes to the activity's normal dispatch.
        if (event.getY(0) <= mTitleHeight) {
            final MotionEvent obtain = MotionEvent.obtain(event);
            obtain.setAction(MotionEvent.ACTION_UP);
            if (mFragment instanceof BaseBehaviorFragment) {
                ((BaseBehaviorFragment) mFragment).dispatchTouchEvent(obtain);
            }
        } else {
            if (mFragment != null && mFragment instanceof BaseBehaviorFragment) {
                ((BaseBehaviorFragment) mFragment).dispatchTouchEvent(event);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        if (event.getY(0) <= mTitleHeight) {
            final MotionEvent obtain = MotionEvent.obtain(event);
            // Same band check as dispatchTouchEvent, but the copy becomes ACTION_HOVER_EXIT, so
            // the fragment sees hover leave its area.
            obtain.setAction(MotionEvent.ACTION_HOVER_EXIT);
            if (mFragment instanceof BaseBehaviorFragment) {
                ((BaseBehaviorFragment) mFragment).dispatchGenericMotionEvent(obtain);
            }
        } else {
            if (mFragment != null && mFragment instanceof BaseBehaviorFragment) {
                ((BaseBehaviorFragment) mFragment).dispatchGenericMotionEvent(event);
            }
        }
        return super.dispatchGenericMotionEvent(event);
    }

}
