/*
 * Base for one configured animation step. It holds the handler and end callback that the manager
 * injects, the interrupt flag, and a map from each status name to the name of the animation that
 * should follow. Subclasses implement start and stop and report completion through
 * OnAnimationCallback. The Animator listener methods are empty defaults for subclasses to
 * override.
 */
package com.alipay.zoloz.zface.ui.animation;

import android.animation.Animator;
import android.os.Handler;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class AbsAnimation implements Animator.AnimatorListener {
    protected Handler mHandler;
    private String index;

    protected OnAnimationCallback mOnAnimationCallback;
    private Map<String, String> mNextAnimations = new HashMap<>();
    protected boolean isInterrupt = false;

    // Stops as if interruptible, then restores the configured interrupt flag
    public void focusStop(){
        // Setting the flag makes stop cancel at once instead of letting a non-interruptible
        // animation finish. The saved value is put back so later status-driven stops keep the
        // configured behavior.
        boolean temp = isInterrupt;
        isInterrupt = true;
        stop();
        isInterrupt = temp;
    }

    public abstract void stop();

    public abstract void start();

    public String getNextAnimation(String key){
        // The key is lowercased before lookup. A missing or empty entry falls back to the entry
        // stored under "none", and the result is null when that is absent too.
        String result = mNextAnimations.get(key.toLowerCase());
        if(TextUtils.isEmpty(result)){
            result = mNextAnimations.get("none");
        }

        return result;
    }

    public void addNext(String key,String value){
        mNextAnimations.put(key,value);
    }

    public String getIndex(){
        return index;
    }

    public void setOnAnimationCallback(OnAnimationCallback onAnimationCallback) {
        this.mOnAnimationCallback = onAnimationCallback;
    }

    public void setInterrupt(boolean interrupt) {
        isInterrupt = interrupt;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) {

    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {

    }

    public void showEnd(){

    }

    public void setHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public interface OnAnimationCallback{
        void onAnimationEnd();
    }
}
