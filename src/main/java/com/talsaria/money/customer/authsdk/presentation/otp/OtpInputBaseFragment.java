/*
 * Hilt-style injection base for the OTP input fragment. On either onAttach overload it builds a
 * context wrapper, lazily creates the fragment component manager, and injects through
 * OtpInputFragmentEntryPoint. The instance must really be an OtpInputFragment for that cast to
 * hold. The same wrapper backs getContext and the cloned layout inflater, and view models are
 * created through Hilt's fragment factory.
 */
package com.talsaria.money.customer.authsdk.presentation.otp;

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

public abstract class OtpInputBaseFragment<VM extends ViewModel, T extends ViewDataBinding>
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
   * Set before inject runs, so a second onAttach overload within one attach, or a later reattach,
   * never injects twice.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // The flag is false by default, so before attach this returns null; once the flag is true, the
    // cached wrapper is returned even after the base context goes away.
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
    // Views inflated through the returned inflater see the fragment's wrapper rather than the
    // host's context.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    // Reattaching to the same activity passes; reattaching to a different activity after a wrapper
    // exists fails this state check.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((OtpInputFragmentEntryPoint) generatedComponent()).inject(((OtpInputFragment) this));
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((OtpInputFragmentEntryPoint) generatedComponent()).inject(((OtpInputFragment) this));
    }
  }

  /**
   * Get the manager for the generated component. This creates the component if it is not created
   * already.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read lets calls after the first skip the lock.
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
    // Wrapper and flag are fixed on the first call, from the context held at that moment.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback under Hilt's fragment factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
