/*
 * Base application that builds the app-wide Dagger component on first request and injects the
 * application's fields before its own onCreate runs. The component manager calls the supplier,
 * which builds the component with this application as its context. hiltInternalInject then casts
 * that component to GlobalConsumerAppInjector and injects this object.
 */
package com.talsaria.money.customer.superapp;

import androidx.annotation.CallSuper;
import com.talsaria.money.customer.base.common.BaseApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GlobalConsumerApp extends BaseApplication implements GeneratedComponentManager<Object> {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerGlobalConsumerApp_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_GlobalConsumerApp.this))
                    .build();
        }
    });

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection comes before super.onCreate so that BaseApplication's startup already sees
        // injected fields.
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        // The flag keeps a second call from injecting twice.
        if (!injected) {
            injected = true;
            ((GlobalConsumerAppInjector) generatedComponent()).injectGlobalConsumerApp(UnsafeCasts.<GlobalConsumerApp>unsafeCast(this));
        }
    }
}
