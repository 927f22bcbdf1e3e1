/*
 * Adds Hilt injection to the language sheet, a generic BaseBottomSheetDialog typed by its view
 * model VM and data binding T. The fragment context and layout inflater are swapped for Hilt
 * context wrappers, a fragment component is created on demand, and the first onAttach injects the
 * instance through LanguageBottomSheetInjector. That injection casts this to
 * LanguageBottomSheetDialog, so only that subclass works; with no constructor declared,
 * BaseBottomSheetDialog needs an accessible no-argument one.
 */
package com.talsaria.money.android.core.bottomsheet.language;



import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.android.core.dialog.BaseBottomSheetDialog;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class LanguageBottomSheetBase<VM extends ViewModel, T extends ViewDataBinding> extends BaseBottomSheetDialog<VM, T> implements dagger.hilt.internal.GeneratedComponentManager<Object>  {
  public ContextWrapper contextWrapper;

  /**
   * Receives isFragmentGetContextFixDisabled's result in initContextWrapper and is read by
   * getContext when the super context is null.
   */
  public boolean contextFixEnabled;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  @Nullable
  public final Context getContext() {
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    // Same wrapper instance on every call after the first.
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  @MainThread
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The fully qualified name is the same imported FragmentComponentManager; the check rejects a
    // reattach to a different activity.
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Injection happens once per instance, whichever overload reaches here first.
    if (!injected) {
      injected = true;
      ((LanguageBottomSheetInjector) generatedComponent()).inject((LanguageBottomSheetDialog) this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((LanguageBottomSheetInjector) generatedComponent()).inject((LanguageBottomSheetDialog) this);
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a fragment-bound wrapper so views inflated with it can locate this
    // fragment's component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    // volatile makes the manager published inside the lock fully visible to threads taking the
    // unlocked path.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Super's factory becomes the delegate of Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
