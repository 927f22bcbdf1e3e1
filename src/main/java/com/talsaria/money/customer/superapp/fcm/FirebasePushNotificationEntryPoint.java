/*
 * Entry point installed in the service component. The messaging service base class casts its
 * component to this interface and calls it to inject the fields of a
 * FirebasePushNotificationService.
 */
package com.talsaria.money.customer.superapp.fcm;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FirebasePushNotificationService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FirebasePushNotificationEntryPoint {
  void injectFirebasePushNotificationService(
      FirebasePushNotificationService firebasePushNotificationService);
}
