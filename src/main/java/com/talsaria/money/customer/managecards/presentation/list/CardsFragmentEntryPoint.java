package com.talsaria.money.customer.managecards.presentation.list;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point used by {@link HiltInjectedFragment} to inject
 * {@link MyCreditDebitCardsFragment}.
 */
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = MyCreditDebitCardsFragment.class)
@GeneratedEntryPoint
public interface CardsFragmentEntryPoint {

    /**
     * Called once per fragment instance from onAttach, guarded by the injected flag.
     */
    void inject(MyCreditDebitCardsFragment cardsFragment);
}
