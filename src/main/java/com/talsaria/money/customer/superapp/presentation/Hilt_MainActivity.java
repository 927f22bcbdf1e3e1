/*
 * Base class for the main activity that adds dependency injection on top of BaseActivity. A
 * context-available listener is registered at construction and calls inject once the activity has
 * a context. inject builds the activity component lazily through ActivityComponentManager and
 * passes the activity to MainActivityEntryPoint. The default view model factory is wrapped by
 * Hilt's activity factory around the superclass factory.
 */
package com.talsaria.money.customer.superapp.presentation;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.customer.base.common.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainActivity<VM extends ViewModel, T extends ViewDataBinding>
    extends BaseActivity<VM, T> implements GeneratedComponentManager {

  // Generated Component holder class.
  public volatile ActivityComponentManager componentManager;

  // Used to ensure single construction of the componentManager
  public final Object componentManagerLock = new Object();

  public Hilt_MainActivity() {
    super();
    addOnContextAvailableListener(new MainActivityContextListener(this));
  }

  /**
   * Provides the component managed by this interface.
   */
  public final ActivityComponentManager componentManager() {
    // The volatile read avoids locking after the first call, and the second check under the lock
    // stops two managers from being created.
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
      // The injected flag is set just before this, so a second call, from the listener or anywhere
      // else, returns without injecting again.
      MainActivityEntryPoint entryPoint = ((MainActivityEntryPoint) generatedComponent());
      entryPoint.injectMainActivity((MainActivity) this);
    }
  }


  public boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
