/*
 * Hilt-style injection base for the registration fragment, built on the profile-input fragment
 * with a ProfileInputViewModel subtype. Each onAttach overload builds a context wrapper and lazily
 * creates the fragment component manager. It then casts the generated component to
 * RegistrationFragmentEntryPoint and injects this instance, which must be a RegistrationFragment.
 * The wrapper also serves getContext and the cloned inflater, and Hilt's factory supplies view
 * models.
 */
package com.talsaria.money.customer.authsdk.presentation.registration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.customer.base.presentation.profileinput.BaseProfileInputFragment;
import com.talsaria.money.customer.base.presentation.profileinput.ProfileInputViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class RegistrationBaseFragment<VM extends ProfileInputViewModel>
    extends BaseProfileInputFragment<VM> implements GeneratedComponentManager<Object> {
  // Generated instance component manager.
  public volatile FragmentComponentManager componentManager;

  // Lock used to guard the componentManager.
  public final Object componentManagerLock = new Object();

  // FragmentContextWrapper cache.
  public ContextWrapper contextWrapper;

  // Result of the FragmentGetContextFix check.
  public boolean contextFixApplied;

  /**
   * Turned on before inject, so injection happens once even though both onAttach overloads may run
   * for the same attach.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null until attach while the flag is false; with the flag true, the cached wrapper
    // outlives the base context.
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
    // Inflated views get the fragment's wrapper as their context, not the host activity's.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    // A reattach to the same activity passes; a different activity after the wrapper exists fails
    // the state check.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((RegistrationFragmentEntryPoint) generatedComponent()).inject((RegistrationFragment) this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((RegistrationFragmentEntryPoint) generatedComponent()).inject((RegistrationFragment) this);
    }
  }

  /**
   * Get the manager for the generated component. This creates the component if it is not created
   * already.
   */
  @Override
  public final Object generatedComponent() {
    // The volatile field makes the lock-free first check valid; only the first caller creates the
    // manager.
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
    // Wrapper and flag are computed together on the first call and never refreshed.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the fallback under Hilt's fragment factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
