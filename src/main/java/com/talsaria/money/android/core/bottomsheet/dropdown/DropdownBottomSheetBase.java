/*
 * Supplies Hilt injection for the dropdown sheet. On first attach it builds a context wrapper
 * around the fragment context, then asks a lazily made fragment component for
 * DropdownBottomSheetInjector and injects the instance as DropdownBottomSheetDialog, so any other
 * concrete subclass fails that cast. The same wrapper is returned by getContext, and inflated
 * views get their own wrapper through onGetLayoutInflater.
 */
package com.talsaria.money.android.core.bottomsheet.dropdown;


import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.android.core.bottomsheet.common.draggable.CommonDraggableBottomSheet;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class DropdownBottomSheetBase extends CommonDraggableBottomSheet implements dagger.hilt.internal.GeneratedComponentManager<Object>  {
  /**
   * Null until initContextWrapper first runs; nothing shown here clears it, so it is reused across
   * later calls.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  @Nullable
  public final Context getContext() {
    // With no super context the method returns null unless contextFixEnabled was set true, which
    // only happens once a wrapper exists.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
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
    // Passes on a first attach (no wrapper yet) or a repeat with the same activity; otherwise the
    // state check fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((DropdownBottomSheetInjector) generatedComponent()).inject((DropdownBottomSheetDialog) this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Set before injecting so the other onAttach overload, if it also runs, skips injection.
    if (!injected) {
      injected = true;
      ((DropdownBottomSheetInjector) generatedComponent()).inject((DropdownBottomSheetDialog) this);
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    // Lock-free fast path once the manager exists; the second check under componentLock stops two
    // threads each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Only passes listViewType to CommonDraggableBottomSheet.
   */
  public DropdownBottomSheetBase(CommonDraggableBottomSheet.ListViewType listViewType) {
    super(listViewType);
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
