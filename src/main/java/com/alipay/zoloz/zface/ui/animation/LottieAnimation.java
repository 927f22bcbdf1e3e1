/*
 * Shared base for animations that play a Lottie JSON on the single view the manager inflates. It
 * derives the file name from the configured json name and tries to open that file under the config
 * center's base path. It builds the load task from that stream or, when the file cannot be opened,
 * from the bundled asset, and subclasses run the task.
 */
package com.alipay.zoloz.zface.ui.animation;

import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.l_2;
import com.airbnb.lottie.r_2;
import com.alipay.zoloz.config.ConfigCenter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class LottieAnimation extends AbsAnimation {
    protected LottieAnimationView mAnimationView;
    protected Context mContext;
    private String name;
    protected String jsonName;

    public LottieAnimation(LottieAnimationView animationView,String name,String jsonName){
        this.mAnimationView = animationView;
        this.mContext = animationView.getContext();
        this.name = name;
        this.jsonName = jsonName;
    }

    public InputStream getJsonInputStream(Context context){
        try {
            // A missing or unreadable file raises an IOException such as FileNotFoundException,
            // which is logged and turned into null so the asset branch is taken.
            File zip = new File(ConfigCenter.getInstance().getBaseTargetPath() + "/" + getRawResId());
            return new FileInputStream(zip);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    // Prefers the downloaded JSON and falls back to the bundled asset
    public LottieTask<LottieComposition> getLottieTask(){
        LottieTask<LottieComposition>  lottieTask = null;
        InputStream is = getJsonInputStream(mAnimationView.getContext());
        if(is != null){
            String rawName = getRawResId();
            lottieTask = r_2.a(rawName,
                    () -> r_2.c(is, rawName),
                    new l_2(is)
            );
        }else{
            Context context = mAnimationView.getContext();
            String rawName = getRawResId();
            // The asset branch keys its task on "asset_" plus the file name, for example
            // "asset_scan.json" for json name "scan", and uses the application context.
            String cacheKey = "asset_" + rawName;
            Context applicationContext = context.getApplicationContext();
            lottieTask =
                    r_2.a(cacheKey,
                            () -> r_2.b(applicationContext, rawName, cacheKey),
                            null
                    );
        }

        return lottieTask;
    }

    public String getRawResId() {
        return jsonName + ".json";
    }

    @Override
    public void showEnd() {
        super.showEnd();
        mAnimationView.setVisibility(View.VISIBLE);
    }
}
