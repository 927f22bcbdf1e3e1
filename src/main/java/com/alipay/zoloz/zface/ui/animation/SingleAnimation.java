/*
 * Plays one Lottie animation once and reports its end to the manager's callback. start posts a
 * load on the shared handler that sets the composition with no repeats and resumes playback.
 */
package com.alipay.zoloz.zface.ui.animation;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public class SingleAnimation extends LottieAnimation {

    private Runnable mLoadAnimationRunnable = new Runnable() {
        @Override
        public void run() {
            getLottieTask().addListener(new LottieListener<LottieComposition>() {
                @Override
                public void onResult(LottieComposition lottieComposition) {
                    mAnimationView.setComposition(lottieComposition);
                    mAnimationView.setRepeatCount(0);
                    mAnimationView.resumeAnimation();
                }
            });
        }
    };

    public SingleAnimation(LottieAnimationView animationView,String name,String jsonName){
        super(animationView, name, jsonName);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Drops a load still queued from start so it cannot replay the view after this end.
        mHandler.removeCallbacks(mLoadAnimationRunnable);
        if(mOnAnimationCallback != null){
            mOnAnimationCallback.onAnimationEnd();
        }
    }

    @Override
    public void stop() {
        // A non-interruptible step ignores stop and plays to its end, after which the manager
        // picks the follow-up for the new status.
        if(isInterrupt){
            mAnimationView.cancelAnimation();
        }
    }

    @Override
    public void start() {
        mHandler.post(mLoadAnimationRunnable);
    }
}
