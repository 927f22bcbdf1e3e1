/*
 * Hilt-style injection base for the PIN confirmation fragment. Attaching through either onAttach
 * overload builds the context wrapper and lazily creates the component manager. It then injects
 * through PinConfirmFragmentEntryPoint, so the runtime instance must be a PinConfirmFragment. The
 * cached wrapper is what getContext returns and what the layout inflater is cloned with, and view
 * models come from Hilt's fragment factory.
 */
package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class PinConfirmBaseFragment<VM extends ViewModel, T extends ViewDataBinding>
    extends BaseViewModelFragment<VM, T> implements GeneratedComponentManager<Object> {
  // Generated instance component manager.
  public volatile FragmentComponentManager componentManager;

  // Lock used to guard the componentManager.
  public final Object componentManagerLock = new Object();

  // FragmentContextWrapper cache.
  public ContextWrapper contextWrapper;

  // Result of the FragmentGetContextFix check.
  public boolean contextFixApplied;

  /**
   * Flipped before inject so that a second onAttach overload during the same attach, or any
   * reattach, skips injection.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Null before attach while the flag is still false; when the flag is true, the old wrapper is
    // still returned after the base context is gone.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }

    ensureContextWrapper();
    return contextWrapper;
  }

  /** Creates the FragmentContextWrapper only with a LayoutInflater. */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Gives inflated views the fragment's wrapper context.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    // Passes when reattached to the same activity; fails when a wrapper exists and the new
    // activity differs.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PinConfirmFragmentEntryPoint) generatedComponent()).inject(((PinConfirmFragment) this));
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PinConfirmFragmentEntryPoint) generatedComponent()).inject(((PinConfirmFragment) this));
    }
  }

  /**
   * Get the manager for the generated component. This creates the component if it is not created
   * already.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking on a volatile field, so only the first call creates the manager and
    // takes the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /** Creates the ContextWrapper. */
  public final void ensureContextWrapper() {
    // Both fields are set once, from the context the fragment holds at first call.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory becomes the fallback under Hilt's fragment factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
