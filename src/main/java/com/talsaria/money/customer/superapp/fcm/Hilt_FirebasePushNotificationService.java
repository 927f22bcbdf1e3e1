/*
 * Base class for the push messaging service that adds dependency injection to it. onCreate injects
 * before calling the superclass. inject gets the service component from a lazily built
 * ServiceComponentManager and asks the entry point to fill the service's fields, and the injected
 * flag stops that from running twice.
 */
package com.talsaria.money.customer.superapp.fcm;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FirebasePushNotificationService extends FirebaseMessagingService implements GeneratedComponentManager {

  // Generated Component holder class.
  public volatile ServiceComponentManager componentManager;

  // Used to ensure single construction of the componentManager
  public final Object componentManagerLock = new Object();

  /**
   * Provides the component managed by this interface.
   */
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field is read without the lock on the fast path, and
    // the second null check under the lock keeps two threads from both creating a manager.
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
   public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      FirebasePushNotificationEntryPoint entryPoint =
          ((FirebasePushNotificationEntryPoint) generatedComponent());
      entryPoint.injectFirebasePushNotificationService((FirebasePushNotificationService) this);
    }
  }


  public boolean injected = false;

  @Override
  @CallSuper
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
