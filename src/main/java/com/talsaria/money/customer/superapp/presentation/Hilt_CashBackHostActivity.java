/*
 * Base class for the cash-back host activity that adds dependency injection on top of
 * BaseActivity. The constructor registers a context-available listener, so inject runs once the
 * activity has a context rather than at construction. inject gets the activity component from a
 * lazily built ActivityComponentManager and hands the activity to the entry point. The default
 * view model factory is wrapped by Hilt's activity factory, with the superclass factory passed in.
 */
package com.talsaria.money.customer.superapp.presentation;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.customer.base.common.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CashBackHostActivity<VM extends ViewModel, T extends ViewDataBinding>
    extends BaseActivity<VM, T> implements GeneratedComponentManager {

  // Generated Component holder class.
  public volatile ActivityComponentManager componentManager;

  // Used to ensure single construction of the componentManager
  public final Object componentManagerLock = new Object();

  public Hilt_CashBackHostActivity() {
    super();
    // Registered in the constructor, before any context exists, so injection is deferred until the
    // context is attached.
    addOnContextAvailableListener(new CashBackHostActivityContextListener(this));
  }

  /**
   * Provides the component managed by this interface.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on componentManagerLock means only one ActivityComponentManager is
    // created even if two threads ask at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component managed by this class.
   */
   public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      CashBackHostActivityEntryPoint entryPoint =
          ((CashBackHostActivityEntryPoint) generatedComponent());
      entryPoint.injectCashBackHostActivity((CashBackHostActivity) this);
    }
  }


  public boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
