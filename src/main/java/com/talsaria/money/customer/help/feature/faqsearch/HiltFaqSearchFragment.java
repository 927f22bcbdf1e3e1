/*
 * Fragment base that gives a BaseViewModelFragment a dependency component and injects
 * FaqSearchFragment once on attach. onAttach builds a context wrapper through initContextWrapper,
 * then lazily creates the FragmentComponentManager and calls the entry point's inject method.
 * getContext and onGetLayoutInflater hand out wrapped contexts so views and lookups reach the same
 * component. The injected flag limits injection to once per instance.
 */
package com.talsaria.money.customer.help.feature.faqsearch;


import android.content.ContextWrapper;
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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFaqSearchFragment<
        VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ContextWrapper componentContextWrapper;

  public boolean needsContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // While unattached, super.getContext() is null and null is returned, unless needsContextFix is
    // set; that flag is only set together with the wrapper, so the earlier wrapper keeps being
    // returned after detach.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // check under the lock ensures only one manager is created across threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper =
              FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set only alongside the first wrapper, so the flag reflects the context seen at first
      // attach.
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
            layoutInflater,
            this));
  }

  @SuppressWarnings("deprecation")
  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // A retained fragment re-attached to a different activity would keep a wrapper bound to the
    // old one, so this check fails instead.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    initContextWrapper();
    // Members are injected only on the first attach.
    if (!injected) {
      injected = true;
      ((FaqSearchFragmentEntryPoint) generatedComponent()).injectFaqSearchFragment((FaqSearchFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Same one-time injection as the deprecated overload: whichever onAttach runs first injects,
    // and the flag stops the other from injecting again.
    if (!injected) {
      injected = true;
      ((FaqSearchFragmentEntryPoint) generatedComponent()).injectFaqSearchFragment((FaqSearchFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
