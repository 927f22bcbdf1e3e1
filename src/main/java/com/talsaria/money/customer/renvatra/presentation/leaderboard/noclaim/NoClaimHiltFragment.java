package com.talsaria.money.customer.renvatra.presentation.leaderboard.noclaim;



import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.customer.base.common.BaseViewModelFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for the no-claim fragment. The casts on attach assume this instance is a
 * RenvatraLeaderboardNoClaimFragment, and any other subclass fails there with a
 * ClassCastException.
 */
public abstract class NoClaimHiltFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /** Context wrapper handed out by {@link #getContext()}. */
  public ContextWrapper contextWrapper;

  /** Whether injection has already run. */
  public boolean injected = false;

  /** Creates and initializes the Fragment's context. */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextGetFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Returns the generated component will always be of type {@code NoClaimFragmentInjector}. */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Null comes back only when there is no host context and the recorded flag is false. Otherwise
    // the wrapper is created if needed and returned.
    if (super.getContext() == null && !contextGetFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  /** Set when the getContext fix is disabled, so {@link #getContext()} returns the wrapper even without a host context. */
  public boolean contextGetFix;

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Inject once, on the first attach.
    if (!injected) {
      // The flag is set before the injection call, so an injection that throws is not retried on a
      // later attach.
      injected = true;
      ((NoClaimFragmentInjector) generatedComponent()).injectNoClaimFragment((RenvatraLeaderboardNoClaimFragment) this);
    }
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // The wrapper is read before initContextWrapper, so an activity from an earlier attach is
    // compared with this one. A different activity fails the check.
    Preconditions.checkState(wrappedActivity == null ||
        dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((NoClaimFragmentInjector) generatedComponent()).injectNoClaimFragment((RenvatraLeaderboardNoClaimFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass factory instead of replacing it.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a fragment wrapper gives views inflated here this fragment's
    // context rather than the bare activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
