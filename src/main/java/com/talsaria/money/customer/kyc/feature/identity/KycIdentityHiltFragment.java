/*
 * Hooks a KycIdentityFragment into Hilt before the fragment uses its dependencies. On attach it
 * wraps the host context, builds one FragmentComponentManager on demand, and injects the fragment
 * once through KycIdentityFragmentEntryPoint. getContext, the layout inflater and the default
 * ViewModel factory then all go through that wrapper and component. Only KycIdentityFragment may
 * extend this class, since both onAttach overloads cast this to it and would otherwise throw
 * ClassCastException.
 */
package com.talsaria.money.customer.kyc.feature.identity;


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

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class KycIdentityHiltFragment<VM extends ViewModel, T extends ViewDataBinding>
    extends BaseViewModelFragment<VM,T>
    implements GeneratedComponentManager {
  /**
   * Holds the host context wrapped with this fragment's component; it is built once and reused on
   * every later attach or getContext call.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the Hilt get-context flag when the wrapper is built; when true, getContext keeps
   * returning the wrapper after super.getContext() becomes null.
   */
  public boolean parentContextFixed;

  /**
   * volatile so that the double-checked lock in generatedComponent hands other threads a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Keeps injection to a single run even when both onAttach overloads fire for the same attach.
   */
  public boolean injected = false;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context parentContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
      parentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked check avoids the lock on every call; the second check under componentLock stops
    // two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before any wrapper exists parentContextFixed is still false, so a detached fragment returns
    // null instead of wrapping a null context.
    if (super.getContext() == null && !parentContextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((KycIdentityFragmentEntryPoint) generatedComponent()).inject((KycIdentityFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a component wrapper lets views inflated for this fragment reach
    // its Hilt component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when an existing wrapper belongs to a different activity, so a
    // fragment kept across hosts cannot keep stale injections.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((KycIdentityFragmentEntryPoint) generatedComponent()).inject((KycIdentityFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so Hilt can create view models for this fragment, passing the base
    // factory along as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
