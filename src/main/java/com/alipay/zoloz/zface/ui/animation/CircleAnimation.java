/*
 * Plays one Lottie animation in an endless loop until stopped. start posts a load on the shared
 * handler that sets the composition and resumes looping. stop either cancels at once when
 * interruptible or marks a stop that takes effect at the next repeat. On end, the pending load and
 * the stop mark are cleared and the manager's callback is told.
 */
package com.alipay.zoloz.zface.ui.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public class CircleAnimation extends LottieAnimation {

    /**
     * Set by stop and checked at each repeat. It is reset on end so the next start loops again.
     */
    private boolean isStop;
    private Runnable mLoadAnimationRunnable = new Runnable() {
        @Override
        public void run() {
            getLottieTask().addListener(new LottieListener<LottieComposition>() {
                @Override
                public void onResult(LottieComposition lottieComposition) {
                    mAnimationView.setComposition(lottieComposition);
                    mAnimationView.setRepeatCount(ValueAnimator.INFINITE);
                    mAnimationView.setRepeatMode(ValueAnimator.RESTART);
                    mAnimationView.resumeAnimation();
                }
            });
        }
    };

    public CircleAnimation(LottieAnimationView animationView,String name,String jsonName){
        super(animationView, name, jsonName);
        isStop = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Drops a load still queued from start so it cannot restart the view after this end.
        mHandler.removeCallbacks(mLoadAnimationRunnable);
        isStop = false;
        if(mOnAnimationCallback != null){
            mOnAnimationCallback.onAnimationEnd();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // A pending stop takes effect at the end of the current loop
        if(isStop){
            mAnimationView.cancelAnimation();
        }else{
            super.onAnimationRepeat(animation);
        }
    }

    @Override
    public void stop() {
        isStop = true;
        if(isInterrupt){
            mAnimationView.cancelAnimation();
        }
    }

    @Override
    public void start() {
        mHandler.post(mLoadAnimationRunnable);
    }
}
