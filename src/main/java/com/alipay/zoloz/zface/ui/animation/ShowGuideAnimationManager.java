/*
 * Adds a preview zoom to the animation manager for the show-guide config. Whenever an animation
 * starts in status LIFT_PHONE, the root view grows once from 0.77 to full scale while the mask
 * fades. In other statuses the mask is reset. start shrinks the view back so the next LIFT_PHONE
 * grows it again, and CameraTextureRender.ANIMRATION is updated alongside each of these changes.
 */
package com.alipay.zoloz.zface.ui.animation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.alipay.zoloz.hardware.camera.preview.CameraTextureRender;
import com.alipay.zoloz.toyger.ZR;
import com.alipay.zoloz.zface.ui.utils.AnimationStatus;

public class ShowGuideAnimationManager extends AnimationManager {

    private View mMaskView;
    private View mRootView;
    private ValueAnimator mValueAnimator;
    /**
     * Set when the grow runs and cleared only by start, so the grow plays at most once per start.
     */
    private boolean isShowBigView = false;
    private final float START_SIZE = 0.77f;
    private final float END_SIZE = 1.0f;
    private final float START_ALPHA = 1.0f;
    private final float END_ALPHA = 0.7f;

    private void cancelShowBigAnimator(){
        if(mValueAnimator != null){
            // end() jumps the animator to its final frame, so an interrupted grow still leaves the
            // view at full size before the animator is discarded.
            mValueAnimator.end();
            mValueAnimator.cancel();
            mValueAnimator = null;
        }
    }

    // Grows the preview from START_SIZE to END_SIZE while fading the mask
    private void showBigView(){
        if(isShowBigView){
            return;
        }
        cancelShowBigAnimator();
        mValueAnimator = ValueAnimator.ofFloat(0.0f,1.0f);
        mValueAnimator.setDuration(300);
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = END_SIZE;
                float factor = animation.getAnimatedFraction();
                if(factor == 1.0f){
                    animation.cancel();
                    value = END_SIZE;
                    CameraTextureRender.ANIMRATION = value;
                    mRootView.setScaleX(value);
                    mRootView.setScaleY(value);
                    mMaskView.setAlpha(END_ALPHA);
                }else{
                    // Linear blend over 300 ms. At factor 0.5 the scale is 0.885, the mask alpha
                    // 0.85 and ANIMRATION 0.875, which stays 0.01 below the scale until the last
                    // frame sets exact end values.
                    value = START_SIZE + (END_SIZE - START_SIZE) * factor;
                    CameraTextureRender.ANIMRATION = value - 0.01f;
                    mRootView.setScaleX(value);
                    mRootView.setScaleY(value);
                    mMaskView.setAlpha(START_ALPHA + ((END_ALPHA - START_ALPHA) * factor));
                }
            }
        });

        mValueAnimator.start();

        isShowBigView = true;
    }

    @Override
    public String getGarfieldConfigName() {
        return "show-guide-garfield.json";
    }

    @Override
    public void initialization(RelativeLayout rootView, Context mContext) {
        super.initialization(rootView,mContext);
        mRootView = rootView;
        mMaskView = rootView.findViewById(ZR.id.garfield_mask_view);
    }

    @Override
    public void start(AbsAnimation animation) {
        super.start(animation);
        cancelShowBigAnimator();
        if(getCurrentStatus() == AnimationStatus.LIFT_PHONE){
            // Runs after the manager's start so the current status is settled. A grow already done
            // keeps full size; otherwise the grow starts from 0.77.
            CameraTextureRender.ANIMRATION = isShowBigView ? END_SIZE : START_SIZE;
            showBigView();
        }else{
            CameraTextureRender.ANIMRATION = 0.0001f;
            mMaskView.setAlpha(START_ALPHA);
        }
    }

    @Override
    public void start() {
        cancelShowBigAnimator();
        CameraTextureRender.ANIMRATION = START_SIZE;
        mRootView.setScaleX(START_SIZE);
        mRootView.setScaleY(START_SIZE);
        mMaskView.setAlpha(START_ALPHA);
        isShowBigView = false;
        super.start();
    }
}
