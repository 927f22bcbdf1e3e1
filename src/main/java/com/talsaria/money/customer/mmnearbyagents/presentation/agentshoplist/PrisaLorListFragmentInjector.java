package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import lp.c_2;

/**
 * Entry point used to inject this Fragment.
 */
@InstallIn(c_2.class)
@OriginatingElement(topLevelClass = LorreRioAgentsPrisaLorListFragment.class)
@GeneratedEntryPoint
public interface PrisaLorListFragmentInjector {
	/**
	 * generatedComponent must return an object that implements this interface, or the cast in
	 * onAttach throws.
	 */
	void inject(LorreRioAgentsPrisaLorListFragment fragment);
}
