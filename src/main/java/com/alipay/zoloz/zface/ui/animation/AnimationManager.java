/*
 * Drives a chain of animations read from a JSON config and switches between them as the reported
 * status changes. initialization builds each animation, records its follow-ups and records the
 * first animation for each index. start and update set the status and stop the running animation,
 * whose end callback comes back into onAnimationEnd to pick the next animation or finish. isStoped
 * gates both that callback and start(AbsAnimation), so nothing new plays after stop until start or
 * update clears it. initialization must run before the other methods, since it creates the
 * inflater and proxy listener they use.
 */
package com.alipay.zoloz.zface.ui.animation;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.alipay.biometrics.common.proguard.INotProguard;
import com.alipay.mobile.security.bio.utils.FileUtil;
import com.alipay.mobile.security.bio.utils.StringUtil;
import com.alipay.zoloz.config.ConfigCenter;
import com.alipay.zoloz.toyger.ZR;
import com.alipay.zoloz.zface.ui.IAnimationManager;
import com.alipay.zoloz.zface.ui.utils.AnimationStatus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AnimationManager implements IAnimationManager, AbsAnimation.OnAnimationCallback, INotProguard{

    private AnimationStatus mCurrentStatus;
    private Handler mHandler;
    private ProxyAnimatorListener mProxyAnimatorListener;
    /**
     * Keyed by each entry's "index" value and looked up with the lowercased status string, so an
     * entry whose index equals that string is where the status begins.
     */
    private Map<String,AbsAnimation> mFirstAnimations;
    private AbsAnimation mCurrentAnimation;
    private Map<String,AbsAnimation> mAllAnimations;
    private boolean isStoped;
    private LayoutInflater mInflater;
    private OnAnimationChangeListener mAnimationStatusChange;

    public AnimationManager(){
        mFirstAnimations = new HashMap<>();
        mAllAnimations = new HashMap<>();
        mCurrentStatus = AnimationStatus.SCAN;
        isStoped = false;
        mHandler = new Handler();
    }

    public abstract String getGarfieldConfigName();

    @Override
    public View getTimeoutView() {
        // Relies on mInflater from initialization. Prefers garfield_alert.json under the config
        // center's base path and uses the bundled asset of that name when the file gives no
        // content.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) mInflater.inflate(ZR.layout.kakao_garfield_timeout_view,null);
        String content = FileUtil.getJsonFromFile(lottieAnimationView.getContext(), ConfigCenter.getInstance().getBaseTargetPath() + "/" + "garfield_alert.json");
        if (!StringUtil.isNullorEmpty(content)){
            lottieAnimationView.setAnimationFromJson(content, null);
        }else {
            lottieAnimationView.setAnimation("garfield_alert.json");
        }
        lottieAnimationView.playAnimation();

        return lottieAnimationView;
    }

    @Override
    public void initialization(RelativeLayout rootView, Context mContext) {
        mInflater = LayoutInflater.from(mContext);
        mInflater.inflate(ZR.layout.kakao_garfield_animation_view, rootView,true);
        LottieAnimationView mAnimationView = rootView.findViewById(ZR.id.animation_view);
        mProxyAnimatorListener = new ProxyAnimatorListener();
        mAnimationView.addAnimatorListener(mProxyAnimatorListener);
        try{
            // The config is a JSON array of animation entries, each with its follow-up animations
            String configContent = FileUtil.assetsToString(mContext,getGarfieldConfigName());
            // With no config nothing is registered, so later start calls find no first animation
            // and play nothing.
            if (TextUtils.isEmpty(configContent)) {
                return;
            }
            JSONArray jsonArray = new JSONArray(configContent);
            int array_len = jsonArray.length();
            for(int i = 0;i < array_len;i++){
                JSONObject itemObj = jsonArray.getJSONObject(i);
                String name = itemObj.optString("name");
                String viewType = itemObj.optString("type","lottie");
                String jsonName = itemObj.optString("json");
                String index = itemObj.optString("index");
                boolean repeat = itemObj.optBoolean("repeat");
                boolean interrupt = itemObj.optBoolean("interrupt");
                AbsAnimation animation = null;
                // A lottie entry becomes a looping CircleAnimation when repeat is true and a
                // play-once SingleAnimation otherwise. Any other type names a class built through
                // its (Context, ViewGroup) constructor, and a failure there just skips the entry.
                if(viewType.equals("lottie")){
                    if(repeat)
                        animation = new CircleAnimation(mAnimationView,name,jsonName);
                    else
                        animation = new SingleAnimation(mAnimationView,name,jsonName);
                }else{
                    try{
                        Class<?> itemClass = Class.forName(itemObj.optString("class"));
                        animation = (AbsAnimation) itemClass.getConstructor(Context.class,ViewGroup.class).newInstance(mContext,rootView);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

                if(animation != null){
                    animation.setHandler(mHandler);
                    animation.setInterrupt(interrupt);
                    animation.setIndex(index);
                    JSONArray nexts = itemObj.optJSONArray("next");
                    if(nexts != null){
                        for(int j = 0;j < nexts.length();j++){
                            JSONObject itemNext = nexts.getJSONObject(j);
                            animation.addNext(itemNext.getString("status"),itemNext.getString("aim"));
                        }
                    }
                    animation.setOnAnimationCallback(this);
                    // A repeated name replaces the earlier animation in this map.
                    mAllAnimations.put(name,animation);
                    // The first entry listed for an index wins. Later entries with the same index
                    // are only reachable as follow-ups by name.
                    if(mFirstAnimations.get(index) == null){
                        mFirstAnimations.put(index,animation);
                    }
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onAnimationEnd(){
        // After stop, the end callback from the cancelled animation is ignored so the chain does
        // not continue.
        if(isStoped)
            return;
        realDealAnimationEnd();
    }

    private void realDealAnimationEnd(){
        // In SCAN the scan's first animation restarts each time one ends. In other statuses the
        // ended animation's follow-up for the lowercased status string is played, falling back to
        // its "none" entry. When that names no known animation, the step shows its end state and
        // the listener is told the sequence is over.
        if(AnimationStatus.SCAN == mCurrentStatus){
            startScan();
        }else{
            AbsAnimation currentAnimation = mCurrentAnimation;
            if(currentAnimation != null){
                String aim = currentAnimation.getNextAnimation(mCurrentStatus.toString().toLowerCase());
                mCurrentAnimation = mAllAnimations.get(aim);
                if(mCurrentAnimation == null){
                    currentAnimation.showEnd();
                    mAnimationStatusChange.onAnimationEnd();
                    return;
                }
                start(mCurrentAnimation);
            }
        }
    }

    private void startScan(){
        start(mFirstAnimations.get(mCurrentStatus.toString().toLowerCase()));
    }

    @Override
    public void start() {
        mCurrentStatus = AnimationStatus.SCAN;
        // If nothing is running or the manager was stopped, scanning begins directly. Otherwise
        // the current animation is force-stopped, and its end callback restarts the scan because
        // the status is now SCAN.
        if(mCurrentAnimation == null || isStoped ){
            isStoped = false;
            startScan();
        }else{
            mCurrentAnimation.focusStop();
        }
    }

    @Override
    public void stop() {
        isStoped = true;
        if(mCurrentAnimation != null){
            mCurrentAnimation.focusStop();
        }
    }

    @Override
    public void update(AnimationStatus status) {
        mCurrentStatus = status;
        boolean old = isStoped;
        isStoped = false;
        // While stopped, the end callback was ignored, so the next animation is chosen here right
        // away. Otherwise the current animation is stopped according to its interrupt flag, and
        // the choice happens in its end callback.
        if(old){
            realDealAnimationEnd();
        }else{
            if(mCurrentAnimation != null){
                mCurrentAnimation.stop();
            }
        }

    }

    public void start(AbsAnimation animation){
        if(animation == null || isStoped){
            return;
        }
        mCurrentAnimation = animation;
        AbsAnimation firstAnimations = mFirstAnimations.get(mCurrentStatus.toString().toLowerCase());
        // The status-change listener fires only when the animation is the first one for the
        // current status, not for follow-ups within it.
        if(mCurrentAnimation == firstAnimations && mAnimationStatusChange!= null){
            mAnimationStatusChange.onStatusChange(mCurrentStatus);
        }
        // The proxy listener attached to the view in initialization is pointed at the new
        // animation before it starts.
        mProxyAnimatorListener.setAnimation(mCurrentAnimation);
        mCurrentAnimation.start();
    }

    public AnimationStatus getCurrentStatus() {
        return mCurrentStatus;
    }

    @Override
    public void setOnAnimationChangeListener(OnAnimationChangeListener animationChange) {
        this.mAnimationStatusChange = animationChange;
    }
}
