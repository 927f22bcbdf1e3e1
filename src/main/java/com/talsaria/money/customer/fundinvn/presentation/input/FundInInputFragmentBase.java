/*
 * Base fragment that lets Hilt inject FundInInputFragment, extending BaseFragment with ViewModel
 * and binding types. Attaching wraps the host context and then runs inject(), which gets the
 * fragment component via generatedComponent() and injects the fragment only once. The wrapped
 * context is what getContext returns and what the cloned inflater uses. componentManager is
 * created lazily under componentManagerLock, and the default ViewModel factory is Hilt's.
 */
package com.talsaria.money.customer.fundinvn.presentation.input;



import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.talsaria.money.customer.base.common.BaseFragment;
import dagger.hilt.internal.Preconditions;

public abstract class FundInInputFragmentBase<VM extends ViewModel, T extends ViewDataBinding> extends BaseFragment<VM, T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Lock held only while componentManager is first created.
   */
  public final Object componentManagerLock = new Object();

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  /**
   * Set from FragmentGetContextFix as the wrapper is built; consulted by getContext once the base
   * context is null.
   */
  public boolean contextFixApplied = false;

  /**
   * Ensures injection runs only once, since both onAttach overloads call inject.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Gives null only when the base context is null and the flag is false. Otherwise it lazily
    // builds the wrapper and returns it rather than the host context.
    if (super.getContext() == null && !contextFixApplied) {
       return null;
     }    initContextWrapper();
    return contextWrapper;
  }

  // Lazily wraps the base context so Hilt can resolve the fragment component from it.
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context base = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
      // Computed once, alongside the first wrapper.
      contextFixApplied =dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The volatile read avoids locking after setup. The inner null check stops concurrent first
    // calls from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.generatedComponent();
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager(){
      return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);}

  public ContextWrapper contextWrapper;

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is in place before injection, so getContext already yields it while members are
    // injected.
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // Accepts the first attach or a repeat with the same activity. Fails if the existing wrapper
    // was made for a different activity.
    Preconditions.checkState(contextWrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone is tied to a wrapped context, so views inflated here see the fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes ViewModel creation through Hilt, with the superclass factory as delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Marking injected first makes later attaches no-ops. The cast throws ClassCastException
    // unless this is a FundInInputFragment.
    if (!injected) {
        injected = true;
      ((FundInInputFragmentInjector)generatedComponent()).inject((FundInInputFragment)this);
    }
  }
}
