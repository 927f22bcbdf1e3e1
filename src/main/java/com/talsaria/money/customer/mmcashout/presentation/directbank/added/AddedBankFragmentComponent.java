/*
 * Declares the hook through which the fragment component injects MABAddedBankAccountFragment;
 * HiltAddedBankFragment casts its component to this type and calls inject on first attach.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.added;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MABAddedBankAccountFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface AddedBankFragmentComponent {

    void inject(MABAddedBankAccountFragment fragment);
}
