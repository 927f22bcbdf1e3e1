/*
 * Connects Hilt field injection and Hilt view model creation to BaseProfileInputFragment. On the
 * first attach, the fragment wraps its host context with FragmentComponentManager. It then lazily
 * creates the component manager and injects itself once through
 * KycUpgradeProfileFragmentEntryPoint. getContext and the layout inflater both hand out the
 * wrapped context, so views and lookups can resolve the fragment component. The runtime instance
 * must be a KycUpgradeProfileFragment, or the cast in onAttach throws ClassCastException.
 */
package com.talsaria.money.customer.kyc.feature.upgrade;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.customer.base.presentation.profileinput.BaseProfileInputFragment;
import com.talsaria.money.customer.base.presentation.profileinput.ProfileInputViewModel;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class ProfileInputHiltFragment<VM extends ProfileInputViewModel> extends BaseProfileInputFragment<VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Created once by initContextWrapper and never reset, so a later attach keeps the first wrapper;
   * onAttach(Activity) checks for that case.
   */
  public ContextWrapper componentContextWrapper;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the host context. When true,
   * getContext keeps returning the wrapper after super.getContext() becomes null.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so that a manager published inside the synchronized block in generatedComponent is
   * visible to threads reading it without the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /** Whether an inject has been done on a most-outer fragment subclass. */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before the first attach, super.getContext() is null and the wrapper does not exist yet, so
    // this returns null instead of wrapping a null context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return componentContextWrapper;
  }

  public final void initContextWrapper() {
    if (componentContextWrapper == null) {
      Context context = super.getContext();
      componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      // Evaluated only together with the first wrapper creation, so the flag reflects the context
      // from the first attach.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  /** Returns the generated component, creating its manager once under a lock. */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // second check inside prevents two threads from each creating one.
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
    // The wrapper survives detach, so if the fragment is attached again to a different activity it
    // would keep pointing at the old one; this check fails in that case.
    Preconditions.checkState(
        wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    // Both onAttach overloads can run for a single attach, since AndroidX's onAttach(Context)
    // calls onAttach(Activity). The flag makes injection happen only once per instance.
    if (!injected) {
      injected = true;
      ((KycUpgradeProfileFragmentEntryPoint) generatedComponent()).injectFragment((KycUpgradeProfileFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((KycUpgradeProfileFragmentEntryPoint) generatedComponent()).injectFragment((KycUpgradeProfileFragment) this);
    }
  }


  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware context so that views inflated for this fragment
    // can reach its Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates Hilt view models and defers all others to the fragment's default
    // factory, which is passed in here.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
