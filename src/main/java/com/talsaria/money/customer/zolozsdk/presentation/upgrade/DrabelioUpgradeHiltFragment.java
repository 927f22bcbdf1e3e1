/*
 * Gives a profile-input fragment Hilt injection. The fragment component is created on demand, and
 * the host context is wrapped so that views and lookups see that component. Fields are injected
 * once on attach, and default view models go through Hilt's factory. getContext and
 * onGetLayoutInflater both rely on the wrapper from initContextWrapper, and inject runs after it
 * on every attach but acts only the first time.
 */
package com.talsaria.money.customer.zolozsdk.presentation.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.customer.base.presentation.profileinput.BaseProfileInputFragment;
import com.talsaria.money.customer.base.presentation.profileinput.ProfileInputViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for DrabelioUpgradeProfileFragment: the fragment component, a wrapped context, one
 * injection on attach and Hilt's view-model factory.
 */
public abstract class DrabelioUpgradeHiltFragment<VM extends ProfileInputViewModel> extends BaseProfileInputFragment<VM> implements GeneratedComponentManager<Object> {
  /**
   * Built from the first non-null host context and reused for every later getContext call.
   */
  public ContextWrapper componentContextWrapper;

  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null only while the host context is gone and contextFixApplied is false; with
    // contextFixApplied set, the wrapper from the first attach keeps being returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return componentContextWrapper;
  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper, so later attaches keep the original host's wrapper.
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the volatile field and the lock keep two threads from building two
    // managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // A second attach is allowed only to the activity the wrapper was built for; a fragment moved
    // to a new activity fails here.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    // Both attach paths build the wrapper and then inject; the injected flag makes later attaches
    // skip injection.
    inject();
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  /**
   * The flag is set before injecting, so a re-entrant call during injection does nothing.
   */
  private void inject() {
    if (!injected) {
      injected = true;
      ((DrabelioUpgradeFragmentEntryPoint) generatedComponent())
          .injectDrabelioUpgradeProfileFragment((DrabelioUpgradeProfileFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the component-bearing context instead of the plain host
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one given here, which remains its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
