/*
 * Entry point installed in FragmentComponent. HiltInstructionFragment casts its component to it
 * once at attach to inject SelteRioOutInstructionFragment.
 */
package com.talsaria.money.customer.mmcashout.presentation.menulist;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SelteRioOutInstructionFragment.class)
public interface InstructionFragmentInjector {
    void injectInstructionFragment(SelteRioOutInstructionFragment selteRioOutInstructionFragment);
}
