/*
 * Hilt entry point installed in the fragment component; HiltBottomSheetDialog casts its generated
 * component to this type and calls inject to fill MenuBottomSheetDialog's injected members.
 */
package com.talsaria.money.customer.base.widget.bottomsheet.menu;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MenuBottomSheetDialog.class)
public interface HiltMenuEntryPoint {
    /**
     * Called from the first onAttach of each dialog instance.
     */
    void inject(MenuBottomSheetDialog instance);
}
