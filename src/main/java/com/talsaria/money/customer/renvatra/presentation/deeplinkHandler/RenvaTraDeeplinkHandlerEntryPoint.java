package com.talsaria.money.customer.renvatra.presentation.deeplinkHandler;

/**
 * Entry point used by the deeplink handler fragment base to inject
 * RenvaTraDeeplinkHandlerFragment on attach; other subclasses would fail the cast.
 */
@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.talsaria.money.customer.renvatra.presentation.deeplinkHandler.RenvaTraDeeplinkHandlerFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public abstract interface RenvaTraDeeplinkHandlerEntryPoint {

    public abstract void inject(com.talsaria.money.customer.renvatra.presentation.deeplinkHandler.RenvaTraDeeplinkHandlerFragment fragment);
}
