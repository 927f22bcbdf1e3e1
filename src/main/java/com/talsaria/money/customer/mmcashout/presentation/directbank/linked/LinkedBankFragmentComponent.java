/*
 * Declares the hook through which the fragment component injects LinkedBankAccountFragment;
 * HiltLinkedBankFragment casts its component to this type and calls inject on first attach.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.linked;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LinkedBankAccountFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface LinkedBankFragmentComponent {

    void inject(LinkedBankAccountFragment fragment);
}
