/*
 * Entry point on the singleton component through which the application object receives its field
 * injections, called once from Hilt_GlobalConsumerApp.
 */
package com.talsaria.money.customer.superapp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GlobalConsumerApp.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface GlobalConsumerAppInjector {
    void injectGlobalConsumerApp(GlobalConsumerApp app);
}
