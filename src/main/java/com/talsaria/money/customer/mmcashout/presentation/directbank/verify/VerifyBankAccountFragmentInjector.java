/*
 * Entry point installed in FragmentComponent. HiltVerifyBankAccountFragment casts its component to
 * it on the first attach to inject MABVerifyBankAccountFragment.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.verify;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = MABVerifyBankAccountFragment.class)
public interface VerifyBankAccountFragmentInjector {
    void injectVerifyBankAccountFragment(MABVerifyBankAccountFragment mABVerifyBankAccountFragment);
}
