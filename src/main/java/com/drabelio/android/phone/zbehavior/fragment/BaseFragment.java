/*
 * Inflates the subclass layout only once and hands back the same root view on later view
 * creations, first detaching it from any parent it still has. Subclasses supply the layout id, a
 * one-time view setup hook and an error alert for when inflation throws. The handler holds the
 * fragment only weakly and drops messages once the fragment is gone. onDestroy clears its queue,
 * so onCreate must have run first.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public abstract class BaseFragment extends Fragment {

    /**
     * Keeps only a weak reference, so messages still queued do not keep the fragment alive;
     * handleMessage passes a message on to Handler's handling only while the fragment can still be
     * reached.
     */
    public static class SafeHandler extends Handler {
        private WeakReference<BaseFragment> baseFragmentWeakReference;

        public SafeHandler(BaseFragment baseFragment) {
            baseFragmentWeakReference = new WeakReference<BaseFragment>(baseFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (baseFragmentWeakReference != null &&
                    baseFragmentWeakReference.get() != null) {
                super.handleMessage(msg);
            }
        }
    }

    protected SafeHandler mSafeHandler;
    protected Vibrator mVibrator;
    protected View mRootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSafeHandler = new SafeHandler(this);
        // Dereferences getActivity(), so the fragment must already be attached when onCreate runs.
        mVibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates; later calls reuse the cached view, so its state and the
        // work done in initView survive view recreation.
        if (mRootView == null) {
            try {
                mRootView = inflater.inflate(getLayoutId(), container, false);
            } catch (Throwable e) {
                // On failure mRootView stays null, null is returned and initView is skipped.
                alertSystemError();
            }
            if (mRootView != null) {
                initView();
            }
        } else {
            // A reused view may still sit in its previous container, and adding a view that
            // already has a parent throws, so it is detached before being returned.
            ViewParent parent = mRootView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mRootView);
            }
        }
        return mRootView;
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, so nothing queued runs after
        // destruction.
        mSafeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public abstract int getLayoutId();

    /**
     * Called once per successful inflation from onCreateView, and passes control on to the
     * subclass through onInitView.
     */
    public void initView() {
        onInitView();
    }

    public abstract void onInitView();

    public abstract void alertSystemError();

    /**
     * Returns the local fragment view
     *
     * @param id The identifier of the view to find.
     * @return The view if found or null otherwise.
     */
    public View findViewById(int id) {
        // Throws NullPointerException if called before inflation or after inflation failed,
        // because mRootView is then null.
        return mRootView.findViewById(id);
    }

    /**
     * The default of false reports the back press as not handled; subclasses override this to
     * claim it.
     */
    public boolean onBackPressed() {
        return false;
    }
}
