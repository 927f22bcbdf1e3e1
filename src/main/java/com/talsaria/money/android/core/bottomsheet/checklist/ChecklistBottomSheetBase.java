/*
 * Gives the checklist sheet its Hilt wiring: the fragment context and layout inflater are wrapped
 * in Hilt context wrappers, a fragment component is built lazily, and the dialog is injected from
 * it on first attach. Both onAttach overloads and getContext share the cached contextWrapper.
 * Concrete instances must be ChecklistBottomSheetDialog, because injection casts this to that
 * type.
 */
package com.talsaria.money.android.core.bottomsheet.checklist;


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

public abstract class ChecklistBottomSheetBase extends CommonDraggableBottomSheet implements dagger.hilt.internal.GeneratedComponentManager<Object>  {
  public ContextWrapper contextWrapper;

  /**
   * Set only together with contextWrapper, from isFragmentGetContextFixDisabled; when true,
   * getContext returns the cached wrapper even after the super context becomes null.
   */
  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  @Nullable
  public final Context getContext() {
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
    // Attaching again to a different activity than the one the cached wrapper resolves to fails
    // this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Guards against injecting twice when both onAttach overloads run for one attach.
    if (!injected) {
      injected = true;
      ((ChecklistBottomSheetInjector) generatedComponent()).inject((ChecklistBottomSheetDialog) this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ChecklistBottomSheetInjector) generatedComponent()).inject((ChecklistBottomSheetDialog) this);
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a wrapper tied to this fragment, not the bare host
    // context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    // Double-checked locking; volatile and the inner recheck make racing first calls share one
    // manager.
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
   * Forwards the list view type unchanged to CommonDraggableBottomSheet.
   */
  public ChecklistBottomSheetBase(CommonDraggableBottomSheet.ListViewType listViewType) {
    super(listViewType);
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt factory keeps the super factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
