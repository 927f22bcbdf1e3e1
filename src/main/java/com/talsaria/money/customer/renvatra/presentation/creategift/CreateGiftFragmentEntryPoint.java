/*
 * Hilt entry point on the fragment component; CreateGiftHiltFragment casts its component to this
 * type during attach and calls inject to fill CreateGiftFragment's fields.
 */
package com.talsaria.money.customer.renvatra.presentation.creategift;

@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.talsaria.money.customer.renvatra.presentation.creategift.CreateGiftFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public abstract interface CreateGiftFragmentEntryPoint {

    public abstract void inject(com.talsaria.money.customer.renvatra.presentation.creategift.CreateGiftFragment fragment);
}
